package app.pager

/** The list page view that UiFactory.createSocialLinks builds, under the name StockAlertsScreen casts it to. */
typealias ListAdapterImpl = app.wishlist.WishListDelegate
