/*
 * TypeBase subclass that records String as its type argument.
 */
package com.misavo.model.network

import io.ktor.client.call.TypeBase

class StringResponseType : TypeBase<String>()
