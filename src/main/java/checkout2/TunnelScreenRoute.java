package checkout2;

import androidx.fragment.app.j_2;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.MainScreenBinding2;

/**
 * Binding holder for MainScreenBinding2; the constructor forwards all four arguments to the base
 * unchanged.
 */
public final class TunnelScreenRoute extends BindingHolder<MainScreenBinding2> {
    public TunnelScreenRoute(BaseItem item, HostActivity host, j_2 container, Object env) {
        super(item, host, container, env);
    }
}
