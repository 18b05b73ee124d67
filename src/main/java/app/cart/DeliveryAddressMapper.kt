/*
 * Builds a delivery address from saved address data. addressName becomes name, name becomes
 * lastName, and the country code comes from the separate country data. A missing street address or
 * phone becomes an empty string.
 */
package app.cart

import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData

fun AddressData.toDeliveryAddress(countryData: AddressCountryData) = DeliveryAddress(
    address = this.address ?: "",
    postcode = this.postalCode,
    name = this.addressName,
    city = this.city,
    firstName = this.firstName,
    lastName = this.name,
    latitude = this.latitude,
    longitude = this.longitude,
    countryCode = countryData.countryCodeJoliCode,
    phoneNumber = this.phone ?: "",
    inputType = this.inputType,
)
