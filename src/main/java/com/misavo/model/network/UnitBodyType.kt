/*
 * Subclasses TypeBase with Unit for calls whose result is read as Unit.
 */
package com.misavo.model.network

import io.ktor.client.call.TypeBase

class UnitBodyType : TypeBase<Unit>()
