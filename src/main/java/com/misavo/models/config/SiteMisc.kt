/*
 * Optional site contact details and a shopper-reference flag; null defaults let
 * kotlinx.serialization decode input that omits any key.
 */
package com.misavo.models.config

import kotlinx.serialization.Serializable

@Serializable
data class SiteMisc(
    val phone: String? = null,
    val email: String? = null,
    val welcome: String? = null,
    val contactLink: String? = null,
    val usesKeycloakIdentifierAsShopperReference: Boolean? = null,
)
