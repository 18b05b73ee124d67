package app.wishlist

import app.pager.WebViewController

/** The item that fires once it becomes visible in a list (OnVisibleItem; VisibilityItemWrapper keeps it). */
interface SectionHeader : WebViewController

/** The wish-list product card with its add-to-basket button (WishListProductItem3). */
interface CardFormView : WebViewController
