/*
 * Keeps a suspended CartSynchronizer.removePromoCode call resumable: promoState holds the cart
 * state it works on and result holds the value it resumes with. invokeSuspend sets the sign bit of
 * resultFlags and calls removePromoCode again, handing over only this frame.
 */
package app.cart;

import app.state2.CartState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PromosCodeAndCreditsBMImpl", f = "PromosCodeAndCreditsBM.kt", l = {73, 78}, m = "removePromoCode")
public final class RemovePromoCodeContinuation extends ContinuationImpl {

    public int resultFlags;
    public final CartSynchronizer promosBm;
    public CartState promoState;
    public Object result;

    public RemovePromoCodeContinuation(CartSynchronizer promosBm, ContinuationImpl continuation) {
        super(continuation);
        this.promosBm = promosBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // The three nulls carry no data on resume.
        return this.promosBm.removePromoCode(null,null,null,this);
    }
}
