package com.misavo.models.shop

import kotlinx.serialization.Serializable
import shop.SearchBox

/**
 * Abstract, so only concrete subclasses get serialized; each supplies its label.
 */
@Serializable
abstract class ProductWithDataInterface : SearchBox() {

    abstract val label: String
}
