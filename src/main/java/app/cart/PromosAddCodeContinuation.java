/*
 * Keeps submitCart of the owner suspended across two suspension points; a String slot and a
 * CartState slot hold its values, and invokeSuspend calls submitCart again with three nulls and
 * this continuation.
 */
package app.cart;

import app.state2.CartState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PromosCodeAndCreditsBMImpl", f = "PromosCodeAndCreditsBM.kt", l = {49, 54}, m = "addCode")
public final class PromosAddCodeContinuation extends ContinuationImpl {
    public String L$0;
    public CartState L$1;
    public Object result;
    public int label;
    public final /* synthetic */ CartSynchronizer this$0;

    public PromosAddCodeContinuation(CartSynchronizer promosCodeAndCreditsBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = promosCodeAndCreditsBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Step 1 turns into -2147483647, and the low bits still give the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitCart(null, null, null, this);
    }
}
