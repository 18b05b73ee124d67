package app.wishlist;

import com.misavo.models.shop.WishListProduct;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of StockAlertsModel.removeWishListProductAlert. It keeps the product
 * here so the resumed call works on the same item.
 */
@Yd.e_2(
        c = "com.misavo.screens.account.my_wishlist.StockAlertsModel",
        f = "StockAlertsModel.kt",
        l = {57, 58},
        m = "removeWishListProductAlert"
)
public final class StockAlertsRemoveContinuation extends Yd.c_2 {

    public WishListProduct product;
    public Object result;
    public int label;
    public final StockAlertsModel owner;

    public StockAlertsRemoveContinuation(StockAlertsModel $receiver, Yd.c_2 $completion) {
        super($completion);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the product because the resumed call reads its state from this
        // frame.
        return this.owner.removeWishListProductAlert(null, this);
    }
}
