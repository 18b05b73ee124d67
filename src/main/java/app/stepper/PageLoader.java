/*
 * Specializes BindingHolder for a TitleDetailBinding; the constructor passes the item, host,
 * fragment and binding straight to the superclass.
 */
package app.stepper;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;

import androidx.fragment.app.Fragment;

import app.ui.binding.TitleDetailBinding;

public final class PageLoader extends BindingHolder<TitleDetailBinding> {
    public PageLoader(BaseItem<?> item, HostActivity host, Fragment manager, TitleDetailBinding data) {
        super(item, host, manager, data);
    }
}
