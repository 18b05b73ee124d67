/*
 * Holds the suspended state of CartBMImpl.reconcileCartItem: configuration state, operation, text
 * and cart item. On resume, it re-enters cart.reconcileCartItem with itself so the call continues
 * where it paused.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.checkout.Operation;
import app.state2.ConfState;

import com.misavo.models.cart.ProductCartItem;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = {459, 463}, m = "setGift")
public final class CartSetGiftContinuation extends ContinuationImpl {
    public ConfState confState;
    public Operation operation;
    public String text;
    public ProductCartItem cartItem;
    public Object result;
    public int label;
    public final CartBMImpl cart;

    public CartSetGiftContinuation(CartBMImpl cart, ContinuationImpl completion) {
        super(completion);
        this.cart = cart;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit tells reconcileCartItem that this is a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return cart.reconcileCartItem(null, null, this);
    }
}
