/*
 * Root serializable state that groups the cart, conf and connected sections, each nullable and
 * null by default.
 */
package com.misavo.states

import kotlinx.serialization.Serializable

@Serializable data class RootStateInfos(
    val cart: CartStateInfos? = null,
    val conf: ConfStateInfos? = null,
    val connected: ConnectedStateInfos? = null
)
