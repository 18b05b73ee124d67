/*
 * Holds what a suspended CartBMImpl.loadOperations call needs in order to pick up again: the cart,
 * the item, product, color, size and variant identifiers, several operation collections, two
 * iterators and the operation in hand. invokeSuspend stores the resume value, sets the sign bit of
 * resultFlags and calls loadOperations again with this frame.
 */
package app.cart;

import app.state2.ConfState;

import com.misavo.model.models.jolicode.cart.GetOperationsResponseItem;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = {386, 399}, m = "getOperations")
public final class GetOperationsContinuation extends ContinuationImpl {
    public String variantId;
    // An iterator kept here retains its position, so resuming continues from the next element
    // instead of restarting the pass.
    public Iterator operationIterator;
    public Collection removed;
    public Collection selected;
    public String colorId;
    public ConfState cart;
    public int resultFlags;
    public final CartBMImpl cartBm;
    public String productId;
    public Collection pending;
    public String itemId;
    public Collection operations;
    public Iterator pendingIterator;
    public String sizeId;
    public long timestamp;
    public GetOperationsResponseItem currentOperation;
    public Object result;

    public GetOperationsContinuation(CartBMImpl cartBm, ContinuationImpl continuation) {
        super(continuation);
        this.cartBm = cartBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.cartBm.loadOperations(null, null, this);
    }
}
