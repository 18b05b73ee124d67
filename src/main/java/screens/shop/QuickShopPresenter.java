/*
 * A BindingHolder over an AnimatedCardBinding that forwards its arguments and casts the last one.
 */
package screens.shop;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.AnimatedCardBinding;

public final class QuickShopPresenter extends BindingHolder<AnimatedCardBinding> {
	public QuickShopPresenter(BaseItem item, HostActivity host, Fragment activity, Object argument) {
		super(item, host, activity, (AnimatedCardBinding) argument);
	}
}
