package app.filter

import com.misavo.models.shop.CatalogFilter
import shop.hasNoFilters

/** The catalogue filter rules as the filter sheet (screens.shop.FilterPresenter) calls them. */
object FilterUtils {

    /** True when no size, colour or typology is selected. */
    @JvmStatic
    fun hasNoFilters(filters: CatalogFilter): Boolean = filters.hasNoFilters()
}
