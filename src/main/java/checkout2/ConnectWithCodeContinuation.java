/*
 * Keeps the paused state of CartScopeImpl.connectWithCode; on resume it stores the delivered
 * value, sets the sign bit of label and calls connectWithCode again with this object.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.BasketModel",
        f = "BasketModel.kt",
        l = {42, 43, 48},
        m = "connectWithCode")
public final class ConnectWithCodeContinuation extends ContinuationImpl {

    public int label;
    // Holds whatever the awaited call delivered on resume, success or failure.
    public Object result;

    public final CartScopeImpl model;

    public ConnectWithCodeContinuation(CartScopeImpl model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.connectWithCode(null, this);
    }
}
