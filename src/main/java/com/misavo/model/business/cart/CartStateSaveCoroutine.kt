/*
 * Passes the cart state, with its serializer, under the "CART_DATA" key to G0.
 */
package com.misavo.model.business.cart

import d.a.a.a.z0.m.j1.G0

internal suspend fun saveCartState(state: CartBMImpl.CartState) {
    y.a.a.a.a()
        .G0(
            CartBMImpl.CartState.Companion.serializer(),
            "CART_DATA",
            state
        )
}
