package checkout2;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.MainScreenBinding2;

/**
 * Binding holder for MainScreenBinding2; the constructor forwards all four arguments to the base
 * unchanged.
 */
public final class TunnelScreenRoute extends BindingHolder<MainScreenBinding2> {
    public TunnelScreenRoute(BaseItem item, HostActivity host, Fragment container, MainScreenBinding2 binding) {
        super(item, host, container, binding);
    }
}
