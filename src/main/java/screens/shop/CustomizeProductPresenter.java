/*
 * A BindingHolder over a ContentCardBinding whose constructor forwards its arguments. It casts the
 * last argument, so a non-null argument of another type throws ClassCastException.
 */
package screens.shop;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.ContentCardBinding;

public final class CustomizeProductPresenter extends BindingHolder<ContentCardBinding> {
	public CustomizeProductPresenter(BaseItem item, HostActivity host, Fragment activity, Object argument) {
		super(item, host, activity, (ContentCardBinding) argument);
	}
}
