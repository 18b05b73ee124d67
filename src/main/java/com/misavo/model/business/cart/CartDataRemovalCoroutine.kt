/*
 * Calls g with the "CART_DATA" key on the object returned by y.a.a.a.a().
 */
package com.misavo.model.business.cart

internal suspend fun removeCartData() {
    y.a.a.a.a().g("CART_DATA")
}
