/*
 * Saves the working values of a suspended CartManagerImpl.addWishListProduct call, namely the
 * product, its ids, the variant, the cart and the state references, so that it can resume where it
 * stopped. invokeSuspend stores the resume value, sets the sign bit of resultFlags and re-enters
 * addWishListProduct with this frame.
 */
package app.cart;

import app.state2.CartState;

import com.misavo.models.shop.Product;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetCartBMImpl", f = "GetCartBM.kt", l = {193, 196, 205, 209}, m = "addToCart")
public final class AddProductToCartContinuation extends ContinuationImpl {
    public final CartManagerImpl getCartBm;
    public Object cart;
    public Object stateRef;
    public Object variant;
    public CartState cartState;
    public Integer sizeId;
    public Object result;
    public Product product;
    public Long productId;
    public int resultFlags;

    public AddProductToCartContinuation(CartManagerImpl getCartBm, ContinuationImpl continuation) {
        super(continuation);
        this.getCartBm = getCartBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Only this frame matters here: the three null arguments carry no data on resume.
        return this.getCartBm.addWishListProduct(null, null, null,this);
    }
}
