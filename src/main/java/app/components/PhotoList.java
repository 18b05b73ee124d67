package app.components;

import app.pager.BindingHolder;
import app.pager.BaseItem;
import app.pager.HostActivity;
import app.ui.binding.RadioGroupBinding;

/**
 * View holder over a RadioGroupBinding. It passes item, activity and fragment to BindingHolder and
 * casts the untyped payload to that binding.
 */
public final class PhotoList extends BindingHolder<RadioGroupBinding> {
    public PhotoList(BaseItem item, HostActivity hostActivity, androidx.fragment.app.Fragment fragmentHost, Object payload) {
        super(item, hostActivity, fragmentHost, (RadioGroupBinding) payload);
    }
}
