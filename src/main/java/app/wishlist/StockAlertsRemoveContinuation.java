/*
 * Holds the suspended state of StockAlertsModel.removeWishListProductAlert, which can suspend at
 * two points. The product being removed is kept across suspensions. On resume it stores the
 * result, flags the label and re-enters the function with itself.
 */
package app.wishlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.models.shop.WishListProduct;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.account.my_wishlist.StockAlertsModel",
        f = "StockAlertsModel.kt",
        l = {57, 58},
        m = "removeWishListProductAlert"
)
public final class StockAlertsRemoveContinuation extends ContinuationImpl {

    public WishListProduct product;
    public Object result;
    public int label;
    public final StockAlertsModel owner;

    public StockAlertsRemoveContinuation(StockAlertsModel $receiver, ContinuationImpl $completion) {
        super($completion);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the product because the resumed function reads it from this frame's
        // product field.
        return this.owner.removeWishListProductAlert(null, this);
    }
}
