/*
 * A BindingHolder over a SearchBarBinding whose constructor forwards its arguments. It casts the
 * last argument, so a non-null argument of another type throws ClassCastException.
 */
package screens.shop;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.SearchBarBinding;

public final class ProductListFragmentFactory extends BindingHolder<SearchBarBinding> {
  public ProductListFragmentFactory(BaseItem item, HostActivity host, Fragment activity,
    Object argument) {
    super(item, host, activity, (SearchBarBinding) argument);
  }
}
