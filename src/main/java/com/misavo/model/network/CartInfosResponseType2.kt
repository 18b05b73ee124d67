/*
 * Subclasses TypeBase with CartInfos so Ktor can look up that type.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.cart.CartInfos

import io.ktor.client.call.TypeBase

class CartInfosResponseType2 : TypeBase<CartInfos>()
