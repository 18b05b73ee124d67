/*
 * BindingHolder typed to ThreeTextBinding; its constructor hands item, activity, fragment and
 * binding unchanged to the base class.
 */
package app.returns2;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.ThreeTextBinding;

public final class ItemsViewModelFactory extends BindingHolder<ThreeTextBinding> {
    public ItemsViewModelFactory(BaseItem item, HostActivity activity, Fragment component, ThreeTextBinding extra) {
        super(item, activity, component, extra);
    }
}
