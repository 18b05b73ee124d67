package com.misavo.model.models.legacy.user

import core.data.serialization.BooleanFlagSerializer
import core.data.serialization.CalendarDateSerializer
import core.domain.time.CalendarDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Birthdate is the only non-null field, so every request must carry one; amourPostal alone
 * defaults to null, letting callers leave it out when constructing.
 */
@Serializable
data class ModifyUserRequest constructor(
    @SerialName("firstname")
    val firstname: String?,
    @SerialName("name")
    val name: String?,
    @SerialName("email")
    val email: String?,
    @SerialName("date_of_birth")
    @Serializable(with = CalendarDateSerializer::class)
    val birthdate: CalendarDate,
    @SerialName("phone")
    val phone: String?,
    @SerialName("newsletter")
    @Serializable(with = BooleanFlagSerializer::class)
    val newsLetter: Boolean?,
    @SerialName("amour_postal")
    @Serializable(with = BooleanFlagSerializer::class)
    val amourPostal: Boolean? = null
)
