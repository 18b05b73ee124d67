/*
 * Keeps a suspended CartSynchronizer.applyPromoCode call resumable: operationState holds the cart
 * state it works on and result holds the value it resumes with. invokeSuspend sets the sign bit of
 * resultFlags and calls applyPromoCode again, handing over only this frame.
 */
package app.cart;

import app.state2.CartState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PromosCodeAndCreditsBMImpl", f = "PromosCodeAndCreditsBM.kt", l = {86, 91}, m = "removeOperation")
public final class RemoveOperationContinuation extends ContinuationImpl {

    public int resultFlags;
    public CartState operationState;
    public final CartSynchronizer promosBm;
    public Object result;

    public RemoveOperationContinuation(CartSynchronizer promosBm, ContinuationImpl continuation) {
        super(continuation);
        this.promosBm = promosBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // The three nulls carry no data on resume.
        return this.promosBm.applyPromoCode(null,null,null,this);
    }
}
