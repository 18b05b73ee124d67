/*
 * Serializable record of a name, uuid and integer priority, where name implements the inherited
 * property.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable
import shop.AuthenticationBusinessImpl

@Serializable
data class ColorFilter(override val name: String, val uuid: String, val priority: Int) : AuthenticationBusinessImpl
