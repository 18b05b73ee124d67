package com.misavo.models.delivery

import kotlinx.serialization.Serializable

/** The kind of a delivery mode, which decides what the shopper must choose with it. */
@Serializable
enum class DeliveryModeType {
    HOME_DELIVERY,
    RELAY,
    STORE,
    ELECTRONIC,
    LAST_MINUTE,
}
