package com.misavo.model.models.legacy.user

import app.api.serialization.ApiBooleanSerializer
import app.api.serialization.ApiDateSerializer
import app.date.model.DateValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val id : Long,
    val firstname: String,
    val name : String,
    val civ_id : Long?,
    val email: String,
    @SerialName("date_of_birth")
    @Serializable(with = ApiDateSerializer::class)
    val birthdate: DateValue?,
    val phone : String?,
    @SerialName("newsletter")
    @Serializable(with = ApiBooleanSerializer::class)
    val newsLetter: Boolean,
    @SerialName("amour_postal")
    @Serializable(with = ApiBooleanSerializer::class)
    val amourPostal : Boolean,
    val attributs_batch : AttributsBatch?,
    val nb_orders: Long? = null
)
