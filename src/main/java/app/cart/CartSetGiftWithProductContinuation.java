/*
 * Holds the suspended state of CartBMImpl.updateProductItem, keeping the configuration state,
 * operation, product, text and cart item alive across the suspension. It resumes by calling
 * updateProductItem again with this object.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.checkout.Operation;
import app.state2.ConfState;

import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.shop.Product;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = {435, 439}, m = "setGift")
public final class CartSetGiftWithProductContinuation extends ContinuationImpl {
    public ConfState confState;
    public Operation operation;
    public Product product;
    public String text;
    public ProductCartItem cartItem;
    public Object result;
    public int label;
    public final CartBMImpl cart;

    public CartSetGiftWithProductContinuation(CartBMImpl cart, ContinuationImpl completion) {
        super(completion);
        this.cart = cart;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        // Whatever the awaited step returned, including a failure, is kept here for
        // updateProductItem to read.
        this.result = result;
        // The sign bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return cart.updateProductItem(null, null, null, this);
    }
}
