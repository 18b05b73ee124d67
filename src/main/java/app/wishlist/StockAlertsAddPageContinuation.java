/*
 * Holds the suspended state of StockAlertsModel.addOnePage between suspensions: the page number,
 * the last result and the resume label. On resume it stores the incoming result, flags the label
 * and calls addOnePage with itself. addOnePage then recognises this frame and continues from the
 * saved label.
 */
package app.wishlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.account.my_wishlist.StockAlertsModel",
        f = "StockAlertsModel.kt",
        l = {30},
        m = "addOnePage"
)
public final class StockAlertsAddPageContinuation extends ContinuationImpl {

    // Page number kept so the resumed call knows which page it was loading.
    public int page;
    public Object result;
    public int label;
    public final StockAlertsModel owner;

    public StockAlertsAddPageContinuation(StockAlertsModel $receiver, ContinuationImpl $completion) {
        super($completion);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addOnePage(this);
    }
}
