package com.misavo.model.models.legacy.user

import app.data.serializers.CalendarDateSerializer
import app.date.model.CalendarDate
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, hence snake_case, so renaming one breaks decoding. The date
 * fields go through CalendarDateSerializer, and every field accepts null.
 */
@Serializable
data class AttributsBatch(
    val clothing_size : String?,
    val shoe_size : String?,
    val delivery_zipcode : String?,
    @Serializable(with = CalendarDateSerializer::class) val signup_date : CalendarDate?,
    @Serializable(with = CalendarDateSerializer::class) val first_order_date : CalendarDate?,
    @Serializable(with = CalendarDateSerializer::class) val last_order_date : CalendarDate?,
    val last_order_source : String?,
    val last_order_amount : Double?,
    @Serializable(with = CalendarDateSerializer::class) val last_order_shipping_date : CalendarDate?,
    )
