/*
 * Holds per-user attributes in a serializable data class whose snake_case property names serve
 * directly as keys. Every field is nullable.
 */
package com.misavo.model.models.legacy.user

import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Each LocalDate field uses LocalDateIso8601Serializer, so it is read and written as an ISO-8601
 * yyyy-MM-dd string. last_order_amount is a Double, so fractional amounts carry binary
 * floating-point rounding.
 */
@Serializable
data class AttributsBatch(
    val clothing_size : String?,
    val shoe_size : String?,
    val delivery_zipcode : String?,
    @Serializable(with = LocalDateIso8601Serializer::class) val signup_date : LocalDate?,
    @Serializable(with = LocalDateIso8601Serializer::class) val first_order_date : LocalDate?,
    @Serializable(with = LocalDateIso8601Serializer::class) val last_order_date : LocalDate?,
    val last_order_source : String?,
    val last_order_amount : Double?,
    @Serializable(with = LocalDateIso8601Serializer::class) val last_order_shipping_date : LocalDate?,
    )
