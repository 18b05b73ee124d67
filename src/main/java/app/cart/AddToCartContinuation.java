/*
 * Holds a suspended CartManagerImpl.addToCart call between its suspension points, keeping the
 * product, variant, cart, cart state and forceRefresh flag. On resumption invokeSuspend records
 * the incoming result, sets the sign bit of resultFlags and calls addToCart again.
 */
package app.cart;

import app.state2.CartState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetCartBMImpl", f = "GetCartBM.kt", l = {159, 162, 167}, m = "addToCart")
public final class AddToCartContinuation extends ContinuationImpl {
    public final CartManagerImpl getCartBm;
    public int resultFlags;
    public Object variant;
    public CartState cartState;
    public Object result;
    public Object product;
    public Object cart;
    public boolean forceRefresh;

    public AddToCartContinuation(CartManagerImpl getCartBm, ContinuationImpl continuation) {
        super(continuation);
        this.getCartBm = getCartBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // The false and the nulls are not the saved values: forceRefresh and the rest stay in this
        // frame's fields.
        return this.getCartBm.addToCart(null,null,null,false,null,null,this);
    }
}
