/*
 * Holds one saved delivery address as a kotlinx.serialization data class, and builds an
 * EditedAddressData from it so the address can be edited. The conversion copies the contact,
 * location and country fields across unchanged.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

/**
 * Names, postalCode, city and countryData are required, while phone, company, address, more, the
 * coordinates and inputType may be null. Both default flags fall back to false when absent from
 * decoded input.
 */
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
     * name becomes lastName. The id and the default shipping and billing flags are not carried
     * over, and realyId is always null.
     */
    fun toEditedAddressData() =
        EditedAddressData(
            addressName = addressName,
            gender = gender,
            firstName = firstName,
            lastName = name,
            phone = phone,
            company = company,
            address = address,
            more = more,
            postalCode = postalCode,
            city = city,
            inputType = inputType,
            latitude = latitude,
            longitude = longitude,
            countryData = countryData,
            realyId = null,
        )
}
