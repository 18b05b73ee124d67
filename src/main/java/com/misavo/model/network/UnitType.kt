/*
 * Records Unit as a TypeBase type argument for Ktor's runtime lookup.
 */
package com.misavo.model.network

import io.ktor.client.call.TypeBase

class UnitType : TypeBase<Unit>()
