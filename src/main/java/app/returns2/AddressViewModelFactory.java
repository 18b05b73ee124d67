/*
 * Non-generic BindingHolder subclass whose constructor passes item, activity, fragment and extra
 * unchanged to the base constructor.
 */
package app.returns2;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;

public final class AddressViewModelFactory extends BindingHolder {
    public AddressViewModelFactory(BaseItem item, HostActivity activity, Fragment component, Object extra) {
        super(item, activity, component, extra);
    }
}
