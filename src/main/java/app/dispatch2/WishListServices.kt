package app.dispatch2

import app.state2.ConnectedState
import app.wishlist.WishlistPage
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.config.Country

/**
 * The connected user's wish list on the OMS (v1/user/wishlist), as alerts/WishListBMImpl and AccountStore use it.
 * [accountId] is the reference of the user's country the OMS files the list under.
 */
interface WishListServices {

    /** One page of the wish list; [WishlistPage.total] tells whether another page follows. */
    suspend fun getWishListPage(
        connectedConf: ConnectedState,
        country: Country,
        accountId: String?,
        page: Int,
    ): WishlistPage

    /** Adds the item [ean] and returns the entry the OMS answers with. */
    suspend fun addToWishList(
        country: Country,
        accountId: String?,
        ean: String,
        connectedConf: ConnectedState,
    ): WishlistResponseItem

    suspend fun removeFromWishList(
        country: Country,
        ean: String,
        connectedConf: ConnectedState,
    )
}
