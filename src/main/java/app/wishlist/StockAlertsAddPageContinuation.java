package app.wishlist;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of StockAlertsModel.addOnePage. It keeps page and label between
 * resumptions, and owner is the model to re-enter.
 */
@Yd.e_2(
        c = "com.misavo.screens.account.my_wishlist.StockAlertsModel",
        f = "StockAlertsModel.kt",
        l = {30},
        m = "addOnePage"
)
public final class StockAlertsAddPageContinuation extends Yd.c_2 {

    public int page;
    public Object result;
    public int label;
    public final StockAlertsModel owner;

    public StockAlertsAddPageContinuation(StockAlertsModel $receiver, Yd.c_2 $completion) {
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
