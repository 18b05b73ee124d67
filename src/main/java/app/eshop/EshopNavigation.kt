package app.eshop

/** The orders list's way to the e-shop, as UiFactory.createCheckoutHeader names it (ProductDetailScreenImpl.onTabToEshop). */
typealias EshopNavigation = api.oms.PositionSerializerFactory
