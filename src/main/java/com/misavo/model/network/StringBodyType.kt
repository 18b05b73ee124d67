/*
 * Subclasses TypeBase with String so a response can be read as a String.
 */
package com.misavo.model.network

import io.ktor.client.call.TypeBase

class StringBodyType : TypeBase<String>()
