/*
 * Contract for a WebViewController that renders a nullable WishListButtonState, given through
 * setState.
 */
package app.components

import app.pager.WebViewController

interface WishListButton : WebViewController {

    fun setState(state: WishListButtonState?)

    data class WishListButtonState(val inWishList: Boolean, val onClick: () -> Any?, val pending: Boolean)

}
