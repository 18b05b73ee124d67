/*
 * Serializable response holding only a status string, which must be present in the JSON.
 */
package com.misavo.model.models.jolicode.payment

import kotlinx.serialization.Serializable

@Serializable
data class AdyenGivingResponse(
    val status: String
)
