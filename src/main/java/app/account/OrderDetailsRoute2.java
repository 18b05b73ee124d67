/*
 * BindingHolder typed to ButtonImageBinding: the extra data must be a ButtonImageBinding, and it
 * is forwarded with the item, activity and fragment.
 */
package app.account;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.ButtonImageBinding;
import androidx.fragment.app.Fragment;

public final class OrderDetailsRoute2 extends BindingHolder<ButtonImageBinding> {
    public OrderDetailsRoute2(final BaseItem item, final HostActivity activity, final Fragment fragmentManager, final ButtonImageBinding extraData) {
        super(item, activity, fragmentManager, extraData);
    }
}
