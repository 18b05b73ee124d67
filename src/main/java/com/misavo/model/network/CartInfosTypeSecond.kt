package com.misavo.model.network

import com.misavo.model.models.legacy.cart.CartInfos
import io.ktor.client.call.TypeBase

// Carries the generic response type for body deserialization.
class CartInfosTypeSecond: TypeBase<CartInfos>() {
}
