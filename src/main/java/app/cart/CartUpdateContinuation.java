package app.cart;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps state for updateCart across its suspension. label holds the resume point.
 */
@Yd.e_2(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = 491, m = "updateCart")
public final class CartUpdateContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CartBMImpl cart;

    public CartUpdateContinuation(CartBMImpl cart, Yd.c_2 completion) {
        super(completion);
        this.cart = cart;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit tells updateCart this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return cart.updateCart(null, false, this);
    }
}
