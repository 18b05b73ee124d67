/*
 * Section whose item is a ScreenScope built by ServiceLocator from a CartLookup holding 10 and the
 * given onVisible callback.
 */
package app.wishlist

import app.cart.CartLookup
import app.factory.ServiceLocator
import app.pager.ItemSection

class VisibilityTrigger(
    onVisible: () -> Unit
) : ItemSection() {

    override val item: ScreenScope = ServiceLocator.createScreenScope(

        CartLookup(

            10, onVisible

        )
    )
}
