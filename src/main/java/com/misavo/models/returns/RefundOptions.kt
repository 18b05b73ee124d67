/*
 * Serializable refund modes plus additional information entries, which default to empty when
 * absent.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class RefundOptions(
    val availableRefundModes: List<String>,
    val additionalInformations: List<AdditionalInformation> = emptyList()
)
