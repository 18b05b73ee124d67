/*
 * Closed set of destinations a CMS block can open, each case holding the path, URL, title or data
 * that destination needs, so a when over targets can be exhaustive.
 */
package app.cms.blocks

sealed class NavigationTarget {
    data class LookBook(val path: String, val title: String) : NavigationTarget()
    data class Category(val title: String?, val path: String?, val saleEntry: SaleEntry?) : NavigationTarget()
    data class ProductList(val title: String, val path: String) : NavigationTarget()
    data class Webview(val url: String, val title: String) : NavigationTarget()
    data class Dispatch(
        val title: String,
        val landing: CmsBlock.CollectionBlock.LandingBlock,
    ) : NavigationTarget()

    data class LegacyWeb(val url: String, val title: String) : NavigationTarget()
    data class External(val url: String) : NavigationTarget()
    sealed class Product2 : NavigationTarget() {
        /**
         * A product target carries either a path still to resolve or an already loaded product.
         */
        data class ProductPath(val path: String) : Product2()
        data class ProductData(val product: com.misavo.models.shop.Product) : Product2()
    }
}
