package com.misavo.models.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an address was entered: picked from the address service, from Google, or typed in. */
@Serializable
enum class InputType {
    @SerialName("Capadresse") CAPADRESSE,
    @SerialName("Google") GOOGLE,
    @SerialName("Manuel") MANUEL,
}
