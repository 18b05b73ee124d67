/*
 * View holder over a DualPlayerBinding. It passes item, activity and fragment to BindingHolder and
 * casts the untyped payload to that binding.
 */
package app.components;

import app.pager.BindingHolder;
import app.pager.BaseItem;
import app.pager.HostActivity;
import app.ui.binding.DualPlayerBinding;

public final class ReviewList extends BindingHolder<DualPlayerBinding> {
    public ReviewList(BaseItem item, HostActivity hostActivity, androidx.fragment.app.Fragment fragmentHost, Object payload) {
        super(item, hostActivity, fragmentHost, (DualPlayerBinding) payload);
    }
}
