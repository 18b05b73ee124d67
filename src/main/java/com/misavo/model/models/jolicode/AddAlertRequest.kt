/*
 * Serializable request pairing an EAN with a user UUID to add an alert.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class AddAlertRequest(
    val ean: String,
    val userUuid: String
)
