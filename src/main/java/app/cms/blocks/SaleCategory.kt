/*
 * Tree node for a sale menu, where each category nests its own children with a selection flag and
 * optional display type.
 */
package app.cms.blocks

data class SaleCategory(
    val title: String,
    val path: String,
    val selected: Boolean,
    val subCategories: List<SaleCategory>,
    val fullWidth: Boolean?,
    val imageUrl: String?,
    val type: Type?,
) {
    sealed class Type {
        data object ProducteType : Type()
        data object ProductsListType : Type()
        data object WebViewType : Type()
    }
}
