/*
 * Builds a cart summary from the UI factory with the given loader factory and exposes it as the
 * proxy.
 */
package app.wishlist

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import io.buffers.ListLoaderFactory

class CollectionSection(onTapToCollection: ListLoaderFactory) : CoroutineLauncher<Any?>() {
    val delegate = ServiceLocator.uiFactory.createCartSummary(onTapToCollection)

    override val proxy get() = delegate
}
