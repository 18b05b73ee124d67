/*
 * Reports whether a catalog filter has no size, color or typology selections.
 */
package shop

import com.misavo.models.shop.CatalogFilter

fun CatalogFilter.hasNoFilters() = sizes.isEmpty() && colors.isEmpty() && typologies.isEmpty()
