/*
 * Empty TypeBase subclass carrying CartInfos as its generic type.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.cart.CartInfos

import io.ktor.client.call.TypeBase

class CartInfosResponseType : TypeBase<CartInfos>()
