/*
 * Serializable edited address record carrying name, contact, street, postal, coordinate and
 * country fields.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

/**
 * Only inputType and realyId default to null, so decoding may omit them; every other property,
 * nullable ones included, has no default and must be present.
 */
@Serializable
data class EditedAddressData(
    val addressName: String,
    val gender: Long,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val company: String?,
    val address: String?,
    val more: String?,
    val postalCode: String,
    val city: String,
    val inputType: InputType? = null,
    val latitude: Double?,
    val longitude: Double?,
    val countryData: AddressCountryData,
    val realyId: String?  = null
)
