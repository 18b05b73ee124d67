/*
 * Closed set of return methods, each a singleton object, so a when over ReturnType can be
 * exhaustive without an else branch.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
sealed class ReturnType {
    object StoreReturn : ReturnType()

    object DropOff : ReturnType()

    object DhlExpress : ReturnType()

    object Free : ReturnType()

    object Schneider : ReturnType()
}
