// The branches of DispatchingAction's when(kind) that were moved out of it, as they stood: kinds 1 and the else branch.
// Each names classes or members that are not in the tree (ClientConfig,
// WishListTapContinuation); they go back into DispatchingAction once what they name exists. Left out of the build (left-out.txt).
package app.account

import checkout2.Basket
import app.basket.BasketWishListItem
import app.basket.WishListTapContinuation
import combinedata.BaseRepository
import combinedata.ClientConfig
import com.misavo.models.shop.WishListProduct
import screens.shop.ProductSelection
import screens.shop.getWishListStatus

            1 -> {
                val value = (this.first as BaseRepository.PersistedValue).value
                val firstMax = (this.second as ClientConfig).maxCount()
                val secondMax = (this.third as ClientConfig).maxCount()
                // Kind 1 caps the stored value by both config limits, e.g. 10, 5 and 8 give 5.
                Math.min(Math.min(value, firstMax), secondMax)
            }
            else -> {
                val wl = this.first as WishListProduct
                // The basket coroutine starts only when the product has no wish-list selection
                // yet.
                if (wl.getWishListStatus() == ProductSelection.SelectionEmpty) {
                    val item = this.third as BasketWishListItem
                    val basket = this.second as Basket
                    CoroutineLauncher.launch(basket, null, null, WishListTapContinuation(item, wl, null), 15)
                }
                Unit
            }
