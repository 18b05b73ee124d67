package com.misavo.model.network

import io.ktor.client.call.TypeBase

/**
 * Subclass keeps String as a runtime-readable generic type argument.
 */
class StringTypeF : TypeBase<String>()
