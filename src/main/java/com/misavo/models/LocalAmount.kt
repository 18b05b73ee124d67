/*
 * Serializable amount with its ISO currency code, whose fields Java code reads directly as plain
 * fields.
 */
package com.misavo.models

import kotlinx.serialization.Serializable

@Serializable
data class LocalAmount (
    @JvmField
    val isoCurrency: String,
    @JvmField
    val amount: Double,

)
