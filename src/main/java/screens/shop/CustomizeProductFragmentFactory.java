/*
 * A BindingHolder over an AnimatedBinding whose constructor forwards its arguments. It casts the
 * last argument, so a non-null argument of another type throws ClassCastException.
 */
package screens.shop;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.AnimatedBinding;

public final class CustomizeProductFragmentFactory extends BindingHolder<AnimatedBinding> {
   public CustomizeProductFragmentFactory(BaseItem item, HostActivity host, Fragment activity, Object argument) {
      super(item, host, activity, (AnimatedBinding) argument);
   }
}
