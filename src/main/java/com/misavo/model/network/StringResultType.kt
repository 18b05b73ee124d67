/*
 * Records String as a TypeBase type argument for Ktor's runtime lookup.
 */
package com.misavo.model.network

import io.ktor.client.call.TypeBase

class StringResultType : TypeBase<String>()
