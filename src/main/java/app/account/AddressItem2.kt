/*
 * Wraps one saved address as a list entry: the constructor formats the address fields once and
 * passes them, with the delete and modify callbacks, to the session service, whose result is what
 * proxy returns.
 */
package app.account

import app.factory.ServiceLocator
import app.pager.WebViewController
import app.screens.WebCallbackAction
import app.serialization.SwitchedFunction0
import app.strings.LogHelper
import app.text.BitOps
import com.misavo.models.delivery.AddressData

class AddressItem2(val address: AddressData, onTapDelete: WebCallbackAction, onTapModify: SwitchedFunction0) : MyOrdersScreenBase() {
    private val item: AccountDestinations.MyOrdersDestination = run {
        val brandName = address.addressName
        val location = address.firstName + " " + address.name
        val more = address.more
        // A null or blank extra line adds nothing; otherwise BitOps.concat combines a newline with
        // it and the result follows the street address.
        val lines = if (more == null || more.isBlank()) "" else BitOps.concat("\n", more)
        val details = address.address + lines
        val postalCode = address.postalCode
        val city = address.city
        val country = address.countryData.name
        ServiceLocator.sessionService.createLoginForm(brandName, details,
            LogHelper.appendAll(StringBuilder().append(postalCode).append(" "), city, " • ", country),
            onTapDelete, onTapModify, location)
    }

    /**
     * Keys the entry by the address id, not by its formatted text.
     */
    override val key: Any get() = address.id

    override val proxy: AccountDestinations.MyOrdersDestination get() = item
}
