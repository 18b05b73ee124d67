package app.cart;

import app.checkout.Operation;
import app.state2.ConfState;

import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.shop.Product;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the saved locals of the product-taking setGift overload across suspensions, plus the
 * resume label.
 */
@Yd.e_2(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = {435, 439}, m = "setGift")
public final class CartSetGiftWithProductContinuation extends Yd.c_2 {
    public ConfState confState;
    public Operation operation;
    public Product product;
    public String text;
    public ProductCartItem cartItem;
    public Object result;
    public int label;
    public final CartBMImpl cart;

    public CartSetGiftWithProductContinuation(CartBMImpl cart, Yd.c_2 completion) {
        super(completion);
        this.cart = cart;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit signals a resume, so setGift reuses this object rather than
        // allocating another.
        this.label |= Integer.MIN_VALUE;
        return cart.setGift(null, null, null, this);
    }
}
