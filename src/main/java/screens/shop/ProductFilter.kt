/*
 * Narrows a product list by a catalog filter's sizes, colors and typologies, and returns the list
 * unchanged when no filter is set. A product stays only if each non-empty criterion matches at
 * least one of its variants. An empty criterion accepts everything.
 */
package screens.shop

import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.Product
import shop.hasNoFilters

fun List<Product>.filterProducts(
    filters: CatalogFilter,
): List<Product> {
    if (filters.hasNoFilters()) return this
    // Each size entry may carry several uuids, so they are flattened into one list.
    val sizeUuids = buildList { filters.sizes.forEach { addAll(it.uuids) } }
    val colorUuids = filters.colors.map { it.uuid }
    val typologyUuids = filters.typologies.map { it.uuid }

    fun matchesVariant(value: List<String>) =
        if (sizeUuids.isEmpty()) true else value.any { sizeUuids.contains(it) }

    fun matchesColor(value: List<String?>) =
        if (colorUuids.isEmpty()) true else value.any { colorUuids.contains(it) }

    fun matchesTypology(value: List<String?>) =
        if (typologyUuids.isEmpty()) true else value.any { typologyUuids.contains(it) }

    val filteredProducts = filter { product ->
        val variants = product.variants + product.selectedVariant
        if (!matchesVariant(variants.flatMap { it.availableSizeUuids })) return@filter false
        if (!matchesColor(variants.map { it.parentColorUuid })) return@filter false
        if (!matchesTypology(variants.map { it.typologyUuid })) return@filter false
        true
    }
    return filteredProducts

}
