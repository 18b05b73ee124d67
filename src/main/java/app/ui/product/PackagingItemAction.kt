package app.ui.product

import app.richtext.DrawableSpec
import pager.SymbolSpec

/**
 * An article item with an action button. The action can either select all
 * the options or deselect them all as needed.
 */
interface PackagingItemAction : SymbolSpec {
    /**
     * Null whenever the article's canSelectAll is false.
     */
    var action: ProductOptionsAction?

    data class ProductOptionsAction(
        val label: String,
        val icon: DrawableSpec,
        val onTap: () -> Unit
    )
}
