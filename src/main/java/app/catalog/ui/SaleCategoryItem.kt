/*
 * Wraps a SaleCategory as a CoroutineLauncher. createModalOverlay builds the proxy from its image,
 * title and onTap, and block returns that proxy as a CategoryItem.
 */
package app.catalog.ui

import app.cms.blocks.SaleCategory
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

class SaleCategoryItem(saleCategory: SaleCategory, onTap: () -> (Unit)) : CoroutineLauncher<Any?>() {
    override val proxy = ServiceLocator.uiFactory.createModalOverlay(
        imageUrl = saleCategory.imageUrl,
        title = saleCategory.title,
        onTap = onTap
    )

    /** The card, as the pair row ([ComponentPairItem]) reads it. */
    val block: CategoryItem get() = proxy
}
