/*
 * BindingHolder typed to TitleBinding; its constructor passes item, activity, fragment and title
 * binding unchanged to the base class.
 */
package app.returns2;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.TitleBinding;

public final class SlotsViewModelFactory extends BindingHolder<TitleBinding> {
    public SlotsViewModelFactory(BaseItem item, HostActivity activity, Fragment component, TitleBinding extra) {
        super(item, activity, component, extra);
    }
}
