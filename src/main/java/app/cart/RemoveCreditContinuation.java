/*
 * Keeps a suspended CartSynchronizer.applyCreditId call resumable: promoState holds the cart state
 * it works on and result holds the value it resumes with. invokeSuspend sets the sign bit of
 * resultFlags and calls applyCreditId again, handing over only this frame.
 */
package app.cart;

import app.state2.CartState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PromosCodeAndCreditsBMImpl", f = "PromosCodeAndCreditsBM.kt", l = {113, 118}, m = "removeCredit")
public final class RemoveCreditContinuation extends ContinuationImpl {

    public int resultFlags;
    public CartState promoState;
    public final CartSynchronizer promosBm;
    public Object result;

    public RemoveCreditContinuation(CartSynchronizer promosBm, ContinuationImpl continuation) {
        super(continuation);
        this.promosBm = promosBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // The three nulls carry no data on resume.
        return this.promosBm.applyCreditId(null,null,null,this);
    }
}
