/*
 * A serializable code with an id, a name and a Double amount, as listed in CartInfos.codes.
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.Serializable

@Serializable
data class Code(
    val id: Long,
    val name: String,
    val amount: Double

)
