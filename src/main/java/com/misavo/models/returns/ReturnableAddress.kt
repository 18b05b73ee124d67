package com.misavo.models.returns

import kotlinx.serialization.Serializable

/** The address of a returnable order: its country and postal code seed the relay-point search. */
@Serializable
data class ReturnableAddress(
    val countryCode: String? = null,
    val postalCode: String? = null,
)

/** The addresses of a returnable order, in the same shape as those of a return. */
@Serializable
data class ReturnableAddresses(
    val shipping: Return.ReturnAddress? = null,
)
