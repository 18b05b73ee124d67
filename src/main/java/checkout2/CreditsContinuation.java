/*
 * Keeps the paused state of CreditLoader.getAvailableCredits, which takes only this continuation;
 * invokeSuspend records the delivered value, flags label and re-enters that method.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.PromoCodesModel",
        f = "PromoCodesModel.kt",
        l = {20},
        m = "getAvailableCredits")
public final class CreditsContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    // The loader whose getAvailableCredits is resumed; it stays fixed for the life of this object.
    public final CreditLoader model;

    public CreditsContinuation(CreditLoader model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.getAvailableCredits(this);
    }
}
