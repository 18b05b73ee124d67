/*
 * View holder over a DualLabelBinding. It passes item, activity and fragment to BindingHolder and
 * casts the untyped payload to that binding.
 */
package app.components;

import app.pager.BindingHolder;
import app.pager.BaseItem;
import app.pager.HostActivity;
import app.ui.binding.DualLabelBinding;

public final class OrderList extends BindingHolder<DualLabelBinding> {
    public OrderList(BaseItem item, HostActivity hostActivity, androidx.fragment.app.Fragment fragmentHost, Object payload) {
        super(item, hostActivity, fragmentHost, (DualLabelBinding) payload);
    }
}
