/*
 * Keeps the paused state of CartScopeImpl.putUserOnOrder; invokeSuspend stores the delivered
 * value, sets the sign bit of label and calls putUserOnOrder with null and this object.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.BasketModel",
        f = "BasketModel.kt",
        l = {55},
        m = "putUserOnOrder")
public final class PutUserContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    // Fixed at construction, so every resume goes to the same CartScopeImpl.
    public final CartScopeImpl model;

    public PutUserContinuation(CartScopeImpl model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.putUserOnOrder(null, this);
    }
}
