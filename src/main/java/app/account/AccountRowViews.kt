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

/** The order detail page's rows. */
interface PersonalInfosState {

    /** An ordered product's row (OrderLineItemScreen): the view an OrderItemDelegate drives. */
    interface Item : PersonalInfosActionsExt.PersonalInfosStateC
}

/** The holder of an ordered product's row (its resale button's holder is one of its children). */
internal class OrderLineHolder(
    override val proxy: OrderLineItemScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: app.ui.binding.OrderLineBinding,
) : BindingHolder<app.ui.binding.OrderLineBinding>(proxy, activity, fragment, binding)
