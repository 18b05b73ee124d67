package com.misavo.models.returns

import kotlinx.serialization.Serializable

/**
 * Each variant is a singleton object, so instances carry no data.
 */
@Serializable
sealed class ReturnType {
    object ReturnTypeFirst : ReturnType()

    object ReturnTypeSecond : ReturnType()

    object ReturnTypeThird : ReturnType()

    object ReturnTypeFourth : ReturnType()

    object ReturnTypeFifth : ReturnType()
}
