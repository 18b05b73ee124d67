package com.misavo.models.delivery

import kotlinx.serialization.Serializable

/**
 * Pays de l'identité-adresse.
 *
 * `stateLabel`, `fullLabel`, `preciseLegacyId`, `countryCodeJoliCode` sont dérivés
 * de `state` ; ils sont sérialisés mais n'entrent pas dans equals/hashCode/toString.
 */
@Serializable
data class AddressCountryData(
    val label: String,
    val legacyId: Long,
    val iso2: String,
    val idCapAdresse: String,
    val state: AddressState?,
    val states: List<AddressState>?,
) {
    val stateLabel: String = state?.label ?: ""
    val fullLabel: String = label + (state?.let { " - ${it.label}" } ?: "")
    /**
     * The state's legacyId wins; the country's is used only when state is null.
     */
    val preciseLegacyId: Long = state?.legacyId ?: legacyId
    /**
     * Codes are uppercased and joined with a hyphen, e.g. "us" with state "ca" gives "US-CA"; no
     * state gives "US".
     */
    val countryCodeJoliCode: String = iso2.uppercase() + (state?.let { "-${it.iso2.uppercase()}" } ?: "")
}
