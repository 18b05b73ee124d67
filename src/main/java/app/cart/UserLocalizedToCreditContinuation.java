/*
 * Continuation for the static CreditConverter.toCartCredit, so it has no owner field; a Credit
 * slot outlives one suspension point, and invokeSuspend re-enters toCartCredit with three nulls
 * and this object.
 */
package app.cart;

import com.misavo.model.models.oms.Credit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMKt", f = "UserLocalizedBM.kt", l = {580}, m = "toCredit")
public final class UserLocalizedToCreditContinuation extends ContinuationImpl {
    public Credit L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647, and the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return CreditConverter.toCartCredit(null, null, null, this);
    }

    // Stub constructor; always throws.
    public UserLocalizedToCreditContinuation() {
        super(null);
        throw null;
    }

    // Working constructor; the given continuation is the one this object completes into.
    public UserLocalizedToCreditContinuation(Continuation continuation) {
        super(continuation);
    }
}
