/*
 * Captures String through TypeBase for Ktor's runtime type resolution.
 */
package com.misavo.model.network

import io.ktor.client.call.TypeBase

class StringType : TypeBase<String>()
