/*
 * Keeps the paused state of DeliveryStepLoader.afterGift; invokeSuspend stores the delivered
 * value, flags label with its sign bit and re-enters afterGift with this object.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.TunnelStepRouter",
        f = "TunnelStepRouter.kt",
        l = {38, 54, 65},
        m = "afterGift")
public final class AfterGiftContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeliveryStepLoader router;

    public AfterGiftContinuation(DeliveryStepLoader router, ContinuationImpl completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null as the first argument; the value from the suspension travels in
        // result instead.
        return this.router.afterGift(null, this);
    }
}
