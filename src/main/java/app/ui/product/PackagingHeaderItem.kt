/*
 * Wraps a packaging's intro in an item built by the service locator's UI factory and exposes that
 * item as its proxy.
 */
package app.ui.product

import com.misavo.models.cart.Packaging
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import pager.SymbolSpec

class PackagingHeaderItem(
    packaging: Packaging
) : CoroutineLauncher<SymbolSpec>() {

    val packagingItem: PackagingItem = ServiceLocator.uiFactory.createLinkBuilder(packaging.intro)

    override val proxy: SymbolSpec get() = packagingItem

}
