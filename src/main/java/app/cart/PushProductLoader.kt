package app.cart

import com.misavo.models.shop.Product

/**
 * Loads the product of a push block only when the block invokes it (HomeBlockRepository hands a
 * `suspend { ... }` that converts the embedded product).
 */
typealias PushProductLoader = suspend () -> Product
