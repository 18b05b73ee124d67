/*
 * Serializable filter entry whose name fulfils the property required by
 * AuthenticationBusinessImpl.
 */
package com.misavo.models.shop

import shop.AuthenticationBusinessImpl
import kotlinx.serialization.Serializable

@Serializable
data class TypologyFilter(
    override val name: String,
    val uuid: String,
    val priority: Int
) : AuthenticationBusinessImpl
