/*
 * Holds the suspended state of WishListModel.unLike, which can suspend at two points, keeping the
 * product, the last result and the label. On resume it re-enters unLike with null for the product.
 * The resumed function takes the product from this frame's product field instead.
 */
package app.wishlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.account.my_wishlist.WishListModel",
        f = "WishListModel.kt",
        l = {54, 58},
        m = "unLike"
)
public final class WishListUnlikeContinuation extends ContinuationImpl {

    public Object product;
    public Object result;
    public int label;
    public final WishListModel owner;

    public WishListUnlikeContinuation(WishListModel $receiver, ContinuationImpl $completion) {
        super($completion);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.unLike(null, this);
    }
}
