/*
 * BindingHolder over an Object payload that adds nothing; its constructor passes item, host,
 * fragment and payload straight to the superclass.
 */
package app.screens;

import androidx.fragment.app.Fragment;
import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;

public final class ScreenWrapper extends BindingHolder<Object> {

    public ScreenWrapper(BaseItem item, HostActivity host, Fragment fragmentManager, Object payload) {
        super(item, host, fragmentManager, payload);
    }
}
