/*
 * View holder over a RadioOptionsBinding. It passes item, activity and fragment to BindingHolder
 * and casts the untyped payload to that binding.
 */
package app.components;

import app.pager.BindingHolder;
import app.pager.BaseItem;
import app.pager.HostActivity;
import app.ui.binding.RadioOptionsBinding;

public final class BasketList extends BindingHolder<RadioOptionsBinding> {
    public BasketList(BaseItem item, HostActivity hostActivity, androidx.fragment.app.Fragment fragmentHost, Object payload) {
        super(item, hostActivity, fragmentHost, (RadioOptionsBinding) payload);
    }
}
