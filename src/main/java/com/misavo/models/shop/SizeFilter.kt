/*
 * Holds a name, a uuid list, and a size grid's name and uuid; name overrides the
 * AuthenticationBusinessImpl member.
 */
package com.misavo.models.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import shop.AuthenticationBusinessImpl

@Serializable
data class SizeFilter(
    override val name: String,
    val uuids: List<String>,
    @SerialName("sizeGridName") val sizeGridName: String,
    @SerialName("sizeGridUuid") val sizeGridUuid: String
) : AuthenticationBusinessImpl
