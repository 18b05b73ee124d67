/*
 * Preserves the locals of a suspended CartBMImpl.submitPayment call, including three untyped
 * objects, two strings and a list of items. It resumes by re-entering submitPayment with this
 * continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = {339, 340, 341, 343}, m = "setValidatedOrder")
public final class CartSetValidatedOrderContinuation extends ContinuationImpl {
    public Object firstObject;
    public String firstText;
    public String secondText;
    public Object secondObject;
    public Object thirdObject;
    public List items;
    public Object result;
    public int label;
    public final CartBMImpl cart;

    public CartSetValidatedOrderContinuation(CartBMImpl cart, ContinuationImpl completion) {
        super(completion);
        this.cart = cart;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // With the sign bit set, label both flags the resume and keeps the step index in its lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return cart.submitPayment(null, null, null, null, null, this);
    }
}
