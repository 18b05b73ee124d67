package app.account

/**
 * The returns list page (its view class stands in ReturnsScreen.kt as ProductDetailScreenImpl),
 * under the name its holder OrderItemHolder takes it by.
 */
typealias ReturnsScreen = ProductDetailScreenImpl
