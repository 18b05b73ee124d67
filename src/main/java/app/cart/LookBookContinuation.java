/*
 * Stores the progress of a suspended HomeBlockRepository.fetchLookBook call. invokeSuspend takes
 * the awaited value, sets the sign bit of label and hands this object back to fetchLookBook, which
 * continues from its saved point.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.HomeBMImpl", f = "HomeBM.kt", l = 479, m = "getLookBook")
public final class LookBookContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HomeBlockRepository this$0;
    
    public LookBookContinuation(HomeBlockRepository HomeBlockRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = HomeBlockRepository;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Returning the call's value lets it pass either a final result or another suspension
        // marker up to the caller.
        return this.this$0.fetchLookBook(null, this);
    }
}
