/*
 * Records CartInfos through TypeBase so Ktor can read a response as it.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.cart.CartInfos

import io.ktor.client.call.TypeBase

class CartInfosResultType : TypeBase<CartInfos>()
