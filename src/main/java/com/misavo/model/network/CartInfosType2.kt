/*
 * Captures CartInfos as a TypeBase argument for runtime type lookup in Ktor.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.cart.CartInfos

import io.ktor.client.call.TypeBase

class CartInfosType2 : TypeBase<CartInfos>()
