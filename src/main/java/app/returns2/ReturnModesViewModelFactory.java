/*
 * BindingHolder typed to ImageTextGridBinding; its constructor forwards item, activity, fragment
 * and grid binding unchanged to the base constructor.
 */
package app.returns2;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.ImageTextGridBinding;

public final class ReturnModesViewModelFactory extends BindingHolder<ImageTextGridBinding> {
    public ReturnModesViewModelFactory(BaseItem item, HostActivity activity, Fragment component, ImageTextGridBinding extra) {
        super(item, activity, component, extra);
    }
}
