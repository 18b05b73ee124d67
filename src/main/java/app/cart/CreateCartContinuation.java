/*
 * Stores the state of a suspended CartManagerImpl.loadCartState call across its suspension points.
 * address, state and cart are kept as untyped values, and result takes the resume value.
 * invokeSuspend marks the frame as resumed through the sign bit of resultFlags and calls
 * loadCartState again with it.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetCartBMImpl", f = "GetCartBM.kt", l = {247, 249, 261, 271, 274}, m = "createCart")
public final class CreateCartContinuation extends ContinuationImpl {

    public int flags;
    public int resultFlags;
    public final CartManagerImpl getCartBm;
    public Object address;
    public Object state;
    public Object cart;
    public Object result;

    public CreateCartContinuation(CartManagerImpl getCartBm, ContinuationImpl continuation) {
        super(continuation);
        this.getCartBm = getCartBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.getCartBm.loadCartState(null,null,null,null,null,this);
    }
}
