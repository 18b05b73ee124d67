package screens.shop;

import androidx.fragment.app.j_2;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.AnimatedCardBinding;

/**
 * Binds AnimatedCardBinding; all constructor arguments go straight to BindingHolder.
 */
public final class QuickShopPresenter extends BindingHolder<AnimatedCardBinding> {
	public QuickShopPresenter(BaseItem item, HostActivity host, j_2 activity, Object argument) {
		super(item, host, activity, argument);
	}
}
