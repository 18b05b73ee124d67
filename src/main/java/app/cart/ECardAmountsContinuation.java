/*
 * Saves the frame of HomeBlockRepository.loadEcardAmounts while it is suspended. The saved
 * Collection and Iterator let the method resume partway through an iteration instead of restarting
 * it. invokeSuspend stores the awaited value, marks label and calls loadEcardAmounts again with
 * this object.
 */
package app.cart;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.HomeBMImpl", f = "HomeBM.kt", l = {528, 533}, m = "eCardAmounts")
public final class ECardAmountsContinuation extends ContinuationImpl {
    // Numeric locals from the interrupted iteration, a double and an int, restored on resume.
    public double D$0;
    public int I$0;
    public GlobalEService L$0;
    public Collection L$1;
    // Iterator positioned where the iteration paused; advancing it again continues with the next
    // element.
    public Iterator L$2;
    public Collection L$3;
    public int label;
    public Object result;
    public final HomeBlockRepository this$0;
    
    public ECardAmountsContinuation(HomeBlockRepository HomeBlockRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = HomeBlockRepository;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEcardAmounts(this);
    }
}
