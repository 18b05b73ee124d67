/*
 * Suspend-state holder for CartScope2.setGift. invokeSuspend stores the value it is resumed with
 * and sets the sign bit of label, a flag that setGift can read. It then calls setGift again with
 * null for the first two arguments and this object as the continuation.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.screens.tunnel.StepGiftModel", f = "StepGiftModel.kt", l = {23, 28}, m = "setGift")
public final class SetGiftContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartScope2 outer;

    public SetGiftContinuation(CartScope2 outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.setGift(null, null, this);
    }
}
