/*
 * Its generic superclass records CartInfos, giving Ktor runtime type information.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.cart.CartInfos
import io.ktor.client.call.TypeBase

class CartInfosTypeG : TypeBase<CartInfos>()
