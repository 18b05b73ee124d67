/*
 * Continuation for applyCreditCode on the owner: one CartState slot survives two suspension
 * points, and each resume stores the value, flags label and re-enters applyCreditCode with three
 * nulls and itself.
 */
package app.cart;

import app.state2.CartState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PromosCodeAndCreditsBMImpl", f = "PromosCodeAndCreditsBM.kt", l = {99, 104}, m = "addCredit")
public final class PromosAddCreditContinuation extends ContinuationImpl {
    // The only value slot, holding a CartState or null; nothing in this class reads it.
    public CartState L$0;
    public Object result;
    public int label;
    public final /* synthetic */ CartSynchronizer this$0;

    public PromosAddCreditContinuation(CartSynchronizer promosCodeAndCreditsBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = promosCodeAndCreditsBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyCreditCode(null, null, null, this);
    }
}
