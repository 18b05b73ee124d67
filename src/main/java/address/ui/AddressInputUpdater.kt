/*
 * When invoked with the address model being built, sets its country code to the ISO code of the
 * CountryModel at the stored index.
 */
package address.ui

import addressmodel.CountryModel
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import uicore.AddressInputModel

class AddressInputUpdater(
    val input: AddressFormInput,
    val index: Int
) : (Any) -> Unit {

    override fun invoke(builder: Any) {
        with(builder as AddressInputModel) {
            countryCode = (input.e.b[index] as CountryModel).isoCode
        }
    }
}
