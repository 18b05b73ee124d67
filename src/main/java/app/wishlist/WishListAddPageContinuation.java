/*
 * Holds the suspended state of WishListModel.addOnePage: the page number, the last result and the
 * resume label. invokeSuspend records the result, flags the label and calls addOnePage with
 * itself. addOnePage then resumes from the saved label rather than starting over.
 */
package app.wishlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.account.my_wishlist.WishListModel",
        f = "WishListModel.kt",
        l = {29},
        m = "addOnePage"
)
public final class WishListAddPageContinuation extends ContinuationImpl {

    public int page;
    public Object result;
    public int label;
    public final WishListModel owner;

    public WishListAddPageContinuation(WishListModel $receiver, ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addOnePage(this);
    }
}
