package app.account;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import androidx.fragment.app.j_2;

public final class OrderListRoute extends BindingHolder {
    public OrderListRoute(final BaseItem item, final HostActivity activity, final j_2 fragmentManager, final Object extraData) {
        super(item, activity, fragmentManager, extraData);
    }
}
