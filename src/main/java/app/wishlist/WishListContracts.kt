package app.wishlist

import app.pager.WebViewController

/** The item that fires once it becomes visible in a list (OnVisibleItem; VisibilityItemWrapper keeps it). */
interface SectionHeader : WebViewController

/** The wish-list product card with its add-to-basket button (WishListProductItem3). */
interface CardFormView : WebViewController

/**
 * The refreshable list page view (WishListDelegate, UiFactory.createSocialLinks): a refresh request
 * reaches its action bar, list and loader.
 */
interface ContactActions : WebViewController {
    fun requestRefresh()
}

/** StockAlertsBase's name for its view: the list page StockAlertsScreen builds (WishListDelegate). */
typealias CartBMImpl = ContactActions

/** Told when the wish-list page is shown and hidden (WishListDelegate's listener: its logic screen). */
typealias VisibilityListener = app.pager.PausableHost
