/*
 * Binding holder for an ImageTextsBinding. The constructor casts the untyped payload to that
 * binding, so a non-null payload of any other type fails with ClassCastException.
 */
package app.catalog.ui;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.ImageTextsBinding;

public final class ScreenFragmentHolder extends BindingHolder<ImageTextsBinding> {
    public ScreenFragmentHolder(BaseItem baseItem, HostActivity hostActivity, Fragment fragmentHost, Object payload) {
        super(baseItem, hostActivity, fragmentHost, (ImageTextsBinding) payload);
    }
}
