/*
 * Wraps one wish-list product as an InputSpec from the session service, passing label, old and
 * display prices, wish-list label, image and tap action. The proxy returns that state.
 */
package app.basket

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import screens.shop.getWishListLabel
import com.misavo.models.shop.WishListProduct

internal class BasketWishListItemModel(
        product : WishListProduct,
        onTap : DispatchingAction) : CoroutineLauncher<InputSpec>() {

    override val proxy get() = state
    val state: InputSpec = ServiceLocator.sessionService.createPolicyBanner(
        product.label,
        product.oldPrice,
        onTap,
        product.getWishListLabel(),
        product.displayPrice,
        product.imageUrl)
}
