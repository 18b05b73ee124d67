/*
 * Another TypeBase token for Address, declared exactly like AddressResponseType.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.user.Address

import io.ktor.client.call.TypeBase

class AddressType : TypeBase<Address>()
