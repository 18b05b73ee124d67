package com.misavo.models.shop

import kotlinx.serialization.Serializable
import shop.SearchBox

/**
 * Abstract, so only concrete subclasses get serialized; each supplies its type string.
 */
@Serializable
abstract class ProductWithDataInterface : SearchBox() {

    abstract fun getType(): String
}
