/*
 * View holder over an AnimationBinding that casts its payload to that binding. It also carries a
 * public, nullable quantity that starts null.
 */
package app.components;

import app.pager.BindingHolder;
import app.pager.BaseItem;
import app.pager.HostActivity;
import app.ui.binding.AnimationBinding;

public final class CartList extends BindingHolder<AnimationBinding> {
    public Integer quantity;

    public CartList(BaseItem item, HostActivity hostActivity, androidx.fragment.app.Fragment fragmentHost, Object payload) {
        super(item, hostActivity, fragmentHost, (AnimationBinding) payload);
    }
}
