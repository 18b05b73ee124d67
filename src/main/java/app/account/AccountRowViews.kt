package app.account

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ButtonBarBinding

/*
 * Rows of the signed-out account page and their holders, under the names the rows are written with.
 */

/** The signed-out account page's sections. */
interface AccountSection {

    /** A section's row (the sign-in button row, ConnectButtonDelegate): the profile state the page shows. */
    interface Item : AccountScreenActions.AccountDestinationState
}

/** The holder of the sign-in button row: the row's button, bound once. */
class ConnectButtonHolder(
    override val proxy: ConnectButtonDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ButtonBarBinding,
) : BindingHolder<ButtonBarBinding>(proxy, activity, fragment, binding)
