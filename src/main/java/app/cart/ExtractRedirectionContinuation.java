/*
 * Holds the suspended state of HomeBlockRepository.resolveLink. When resumed, invokeSuspend saves
 * the awaited value in result, sets the top bit of label and re-enters resolveLink with this
 * object, so the method finishes from its stored suspension point.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.HomeBMImpl", f = "HomeBM.kt", l = 147, m = "extractRedirection")
public final class ExtractRedirectionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Repository whose resolveLink is called again on resume.
     */
    public final HomeBlockRepository this$0;
    
    public ExtractRedirectionContinuation(HomeBlockRepository HomeBlockRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = HomeBlockRepository;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveLink(null, null, this);
    }
}
