/*
 * BindingHolder typed to Object that forwards item, activity, fragment and extra data unchanged
 * and adds nothing.
 */
package app.account;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import androidx.fragment.app.Fragment;

public final class WishlistEntryRequest extends BindingHolder<Object> {
    public WishlistEntryRequest(final BaseItem item, final HostActivity activity, final Fragment fragmentManager, final Object extraData) {
        super(item, activity, fragmentManager, extraData);
    }
}
