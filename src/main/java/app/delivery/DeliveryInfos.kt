/*
 * Bundles the delivery modes, the current selection and an address-country flag.
 */
package app.delivery

import com.misavo.models.delivery.DeliverySelection

data class DeliveryInfos(
    val modes: DeliveryModes,
    val selection: DeliverySelection,
    val hasAnAddressInTheGoodCountry: Boolean
)
