/*
 * Subclasses TypeBase with Address so Ktor can resolve that type at runtime.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.user.Address

import io.ktor.client.call.TypeBase

class AddressBodyType : TypeBase<Address>()
