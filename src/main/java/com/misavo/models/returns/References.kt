/*
 * Serializable lists of motives and CountryLogisticSetting entries; motives map to the
 * order_return_motives key.
 */
package com.misavo.models.returns

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class References(
    @SerialName("order_return_motives")
    val orderReturnMotives: List<Motive>,
    val countriesSpecificLogisticSetting: List<CountryLogisticSetting>
)
