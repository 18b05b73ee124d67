/*
 * Holds three lists of delivery modes, each empty unless given at construction.
 */
package app.delivery

import com.misavo.models.delivery.Mode

data class DeliveryModes(
    val normalDeliveryModes: List<Mode> = emptyList(),
    val hgDeliveryModes: List<Mode> = emptyList(),
    val lastMinute: List<Mode> = emptyList()
)
