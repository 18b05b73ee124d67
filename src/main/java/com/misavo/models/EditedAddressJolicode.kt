/*
 * Serializable value for an edited address, holding contact, postal and country fields plus an
 * optional id and optional coordinates.
 */
package com.misavo.models

import com.misavo.models.delivery.InputType
import kotlinx.serialization.Serializable

/**
 * Decoded input may leave out inputType and saveAddress, which then default to null and true;
 * favorite has no default and must be present.
 */
@Serializable
data class EditedAddressJolicode(
    val id: Long?,
    val name: String,
    val gender: Long,
    val firstName: String,
    val lastName: String,
    val company: String?,
    val phoneNumber: String?,
    val address: String?,
    val addressMore: String?,
    val postcode: String,
    val city: String,
    val countryCode: String,
    val country: String,
    val latitude : Double?,
    val longitude : Double?,
    val inputType: InputType? = null,

    val saveAddress: Boolean = true,

    val favorite: Boolean,
)
