/*
 * Holds the suspended state of WishListModel.updateWishList, keeping only the last result and the
 * resume label. invokeSuspend stores the incoming result, flags the label and calls updateWishList
 * with this frame. updateWishList then picks up at the saved label.
 */
package app.wishlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.account.my_wishlist.WishListModel",
        f = "WishListModel.kt",
        l = {74},
        m = "updateWishList"
)
public final class WishListUpdateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WishListModel owner;

    public WishListUpdateContinuation(WishListModel $receiver, ContinuationImpl $completion) {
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
