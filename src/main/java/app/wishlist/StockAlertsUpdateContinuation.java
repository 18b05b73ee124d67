/*
 * Holds the suspended state of StockAlertsModel.updateAlerts, keeping only the last result and the
 * resume label. invokeSuspend records the incoming result, flags the label and calls updateAlerts
 * again with this frame. updateAlerts then recognises the frame and continues from the saved
 * label.
 */
package app.wishlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.account.my_wishlist.StockAlertsModel",
        f = "StockAlertsModel.kt",
        l = {67},
        m = "updateAlerts"
)
public final class StockAlertsUpdateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StockAlertsModel owner;

    public StockAlertsUpdateContinuation(StockAlertsModel $receiver, ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateAlerts(this);
    }
}
