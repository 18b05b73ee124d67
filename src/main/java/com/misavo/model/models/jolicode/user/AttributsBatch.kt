package com.misavo.model.models.jolicode.user

import Cf.g_2
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * Every field defaults to null, so any attribute can be left out of a batch. The date fields are
 * handled by DateSerializer instead of the default encoding.
 */
@Serializable
public data class AttributsBatch (

    val delivery_zipcode              : String?          = null,
    @Serializable(with = DateSerializer::class)
    val signup_date                   : g_2?     = null,
    @Serializable(with = DateSerializer::class)
    val first_order_date              : g_2?     = null,
    @Serializable(with = DateSerializer::class)
    val last_order_date               : g_2?     = null,
    val last_order_source             : String?          = null,
    val last_order_amount             : Double?          = null,
    @Serializable(with = DateSerializer::class)
    val last_order_shipping_date : g_2?     = null
)
