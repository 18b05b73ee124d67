/*
 * Serializable Double balance with a currency string; both are required, with no defaults.
 */
package com.misavo.model.models.jolicode.user

import kotlinx.serialization.Serializable

@Serializable
public data class CheckECardResponseData(
    val balance : Double,
    val currency : String
)
