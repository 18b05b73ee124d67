package com.misavo.model.capadresse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the address validation service puts the street number: before ("1") or after ("2") the street name. */
@Serializable
enum class StreetNumberPosition {
    @SerialName("1")
    BEFORE_STREET_NAME,

    @SerialName("2")
    AFTER_STREET_NAME,
}
