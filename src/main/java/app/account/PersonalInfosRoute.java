/*
 * BindingHolder typed to PersonalInfosBinding, though its constructor accepts any Object as extra
 * data and forwards it unchanged.
 */
package app.account;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.PersonalInfosBinding;
import androidx.fragment.app.Fragment;

public final class PersonalInfosRoute extends BindingHolder<PersonalInfosBinding> {
    public PersonalInfosRoute(final BaseItem item, final HostActivity activity, final Fragment fragmentManager, final Object extraData) {
        super(item, activity, fragmentManager, extraData);
    }
}
