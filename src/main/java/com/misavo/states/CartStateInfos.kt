/*
 * Serializable cart state: the cart contents, its encrypted id and the address country data.
 */
package com.misavo.states

import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import kotlinx.serialization.Serializable

@Serializable data class CartStateInfos(
    val countryData: AddressCountryData,
    val encryptedId: String,
    val infos: Cart
)
