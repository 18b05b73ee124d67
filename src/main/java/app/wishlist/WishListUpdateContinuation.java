package app.wishlist;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of WishListModel.updateWishList. result holds the resumed value, and
 * label records how far it got.
 */
@Yd.e_2(
        c = "com.misavo.screens.account.my_wishlist.WishListModel",
        f = "WishListModel.kt",
        l = {74},
        m = "updateWishList"
)
public final class WishListUpdateContinuation extends Yd.c_2 {

    public Object result;
    public int label;
    public final WishListModel owner;

    public WishListUpdateContinuation(WishListModel $receiver, Yd.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateWishList(this);
    }
}
