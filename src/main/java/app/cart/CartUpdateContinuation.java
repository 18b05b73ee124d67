/*
 * Minimal continuation for a suspended CartBMImpl.updateCart call. It holds only the resume value
 * and step, and resumes by calling updateCart again with itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = 491, m = "updateCart")
public final class CartUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartBMImpl cart;

    public CartUpdateContinuation(CartBMImpl cart, ContinuationImpl completion) {
        super(completion);
        this.cart = cart;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit distinguishes a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return cart.updateCart(null, false, this);
    }
}
