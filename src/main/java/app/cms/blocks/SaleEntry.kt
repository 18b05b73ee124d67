/*
 * Titled group of sale categories, unselected unless the caller says otherwise.
 */
package app.cms.blocks

data class SaleEntry(
    val title: String,
    val categories: List<SaleCategory>,
    val selected: Boolean = false,
)
