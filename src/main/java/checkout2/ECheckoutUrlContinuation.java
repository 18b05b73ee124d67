/*
 * Keeps the paused state of CartScopeImpl.getGlobalECheckoutUrl, plus a CartState slot named
 * order; invokeSuspend records the delivered value, flags label and re-enters the method.
 */
package checkout2;

import app.state2.CartState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.BasketModel",
        f = "BasketModel.kt",
        l = {100, 106},
        m = "getGlobalECheckoutUrl")
public final class ECheckoutUrlContinuation extends ContinuationImpl {

    // Assigned only from outside this class; it starts as null.
    public CartState order;
    public int label;
    public Object result;

    public final CartScopeImpl model;

    public ECheckoutUrlContinuation(CartScopeImpl model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.getGlobalECheckoutUrl(null, null, this);
    }
}
