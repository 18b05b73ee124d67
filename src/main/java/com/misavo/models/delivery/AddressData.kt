package com.misavo.models.delivery

import app.delivery.InputType
import kotlinx.serialization.Serializable

@Serializable
data class AddressData(
    val id: Long,
    val addressName: String,
    val gender: Long,
    val firstName: String,
    val name: String,
    val phone: String?,
    val company: String?,
    val address: String?,
    val more: String?,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String,
    val city: String,
    val countryData: AddressCountryData,
    val inputType: InputType?,
    val isDefaultShipping: Boolean = false,
    val isDefaultBilling: Boolean = false,
) {
    /**
     * Field names differ between the two types: addressName becomes name, and name becomes
     * lastName. The id and the default shipping and billing flags are not carried over, and the
     * final argument is always null.
     */
    fun toEditedAddressData() =
        EditedAddressData(
            name = addressName,
            genderId = gender,
            firstName = firstName,
            lastName = name,
            telephone = phone,
            company = company,
            streetName = address,
            moreInfo = more,
            zipCode = postalCode,
            city = city,
            inputType = inputType,
            lat = latitude,
            lng = longitude,
            country = countryData,
            null,
        )
}
