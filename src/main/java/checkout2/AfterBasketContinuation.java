/*
 * Keeps the paused state of DeliveryStepLoader.afterBasket between suspensions, and on resume
 * hands itself back to that method together with the delivered value.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.TunnelStepRouter",
        f = "TunnelStepRouter.kt",
        l = {25, 25},
        m = "afterBasket")
public final class AfterBasketContinuation extends ContinuationImpl {
    // Written only from outside this class; nothing here reads or sets it, so it starts as null.
    public DeliveryStepLoader currentRouter;
    public Object result;
    public int label;
    public final DeliveryStepLoader router;

    public AfterBasketContinuation(DeliveryStepLoader router, ContinuationImpl completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR sets only the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.router.afterBasket(this);
    }
}
