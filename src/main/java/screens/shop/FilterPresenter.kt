/*
 * Drives a filter sheet over one catalogue: each size, colour and typology filter becomes a
 * FilterItem, ticked when selectedFilters already holds it, and the items are laid out in
 * sections. Every tick calls onSelectionChange, which rebuilds selectedFilters from the ticked
 * items and then calls refreshState. refreshState sets the validate button's text, enabled flag
 * and action from the matching products. Validating hands the filters and products to
 * onSelectionValidated and closes the sheet, and reinit unticks everything through the same path.
 */
package screens.shop

import app.factory.ServiceLocator
import app.filter.FilterUtils
import shop.AuthenticationBusinessImpl
import app.items.HeaderItem
import app.items.SectionItem
import app.pager.ListContainer
import app.account.ScreenBase
import app.widgets.ViewModel
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.ColorFilter
import com.misavo.models.shop.Product
import com.misavo.models.shop.SizeFilter
import com.misavo.models.shop.TypologyFilter

class FilterPresenter(
    private val catalog: CatalogProducts,
    private var selectedFilters: CatalogFilter,
    private val onSelectionValidated: FilterResultHandler


) : ScreenBase(2) {

    private val selectionListener: (Any?) -> Unit = { _ ->
        onSelectionChange()
    }

    /**
     * Only Product entries of the catalogue are counted and filtered; any other entry type is
     * dropped here.
     */
    private val products: List<Product> = catalog
        .products
        .filterIsInstance<Product>()

    /**
     * Holds the trimmed category of the last size placed while the size section is built; since it
     * starts empty, a first category that trims to empty gets no header.
     */
    private var lastSizeKey: String = ""

    private val sizeItems: List<FilterItem<SizeFilter>> =
        catalog.filters.sizes.map { item ->
            FilterItem(
                item,
                selectedFilters.sizes.contains(item),
                ::onSelectionChange
            )
        }

    private val colorItems: List<FilterItem<ColorFilter>> =
        catalog.filters.colors.map { item ->
            FilterItem(
                item,
                selectedFilters.colors.contains(item),
                ::onSelectionChange
            )
        }

    private val typologyItems: List<FilterItem<TypologyFilter>> =
        catalog.filters.typologies.map { item ->
            FilterItem(
                item,
                selectedFilters.typologies.contains(item),
                ::onSelectionChange
            )
        }


    @JvmField internal val state = ListContainer().apply {

        // A header is inserted before each size whose category differs from the previous one.
        val sizeSection = SectionItem(
            ServiceLocator.strings.sizesTitle(),
            sizeItems
                .sortedBy { item -> item.filter.category }
                .flatMap { item ->
                    buildList<Any> {
                        // Compared trimmed after sorting on the raw category, so "EU" and "EU "
                        // land next to each other and share one header, which shows the first
                        // one's untrimmed text.
                        if (lastSizeKey != item.filter.category.trim()) {
                            add(HeaderItem(item.filter.category))
                            lastSizeKey = item.filter.category.trim()
                        }
                        add(item)
                    }
                }
        )
        val colorSection = SectionItem(ServiceLocator.strings.colorsTitle(), colorItems)
        val typologySection = SectionItem(ServiceLocator.strings.typologiesTitle(), typologyItems)

        // Sections go colours, typologies, sizes, and a section is left out when the catalogue
        // offers no filters of that kind.
        setItems(buildList {
            val i = catalog.filters.colors
            if (i.isNotEmpty()) add(colorSection)
            val j = catalog.filters.typologies
            if (j.isNotEmpty()) add(typologySection)
            val k = catalog.filters.sizes
            if (k.isNotEmpty()) add(sizeSection)
        })
    }

    @JvmField internal val stateFlow = ViewModel()

    fun onSelectionChange() {
        val l = selectedFilters
        val q = sizeItems
        val r = q
            .filter { item -> item.selected }
            .map { item -> item.filter }
        val r1 = colorItems
        val r2 = r1
            .filter { item -> item.selected }
            .map { item -> item.filter }
        val s = typologyItems
        val s1 = s
            .filter { item -> item.selected }
            .map { item -> item.filter }

        // copy keeps every other field of the previous filter; each list follows the catalogue's
        // order, not the order of ticking.
        selectedFilters = l.copy(sizes = r, colors = r2, typologies = s1)
        refreshState()
    }

    /**
     * Declared after state and stateFlow, so both are initialized when passed to the view factory,
     * which also receives close and reinit as the sheet's two callbacks.
     */
    private val controller = ServiceLocator.viewFactory.filterScreen(
        this,
        state.layout,
        stateFlow.state,
        ::close,
        ::reinit)

    override val proxy get() = controller

    /**
     * Runs after stateFlow exists, so the button shows the starting count before any tick.
     */
    init {
        refreshState()
    }

    private fun refreshState() {
        if(FilterUtils.hasNoFilters(selectedFilters)) {
            val list = this.products
            stateFlow.state.setText(ServiceLocator.plurals.productCount(list.size, list.size))
            stateFlow.state.setEnabled(true)
            stateFlow.state.setAction { onSelectionValidated.onValidated(selectedFilters, products); close() }
        } else {
            val f = ProductFilter.filterProducts(selectedFilters, products)
            // An empty result disables the button and clears its action, so nothing can be
            // validated with zero matches.
            if(f.isEmpty()) {
                stateFlow.state.setText(ServiceLocator.strings.noResults())
                stateFlow.state.setEnabled(false)
                stateFlow.state.setAction(null)
            } else {
                stateFlow.state.setText(ServiceLocator.plurals.productCount(f.size, f.size))
                stateFlow.state.setEnabled(true)
                stateFlow.state.setAction { onSelectionValidated.onValidated(selectedFilters, f); close() }
            }
        }
    }

    /** The sheet's close button (and a validation): the sheet leaves, dismissed when shown as a pop-in, popped otherwise. */
    fun close() {
        if (dialog != null || bottomSheet != null) dismiss() else popBackTo(null)
    }

    /** The sheet's reset button: every size, colour and type is unticked, then the count and button follow. */
    fun reinit() {
        updateSelection(sizeItems, emptyList())
        updateSelection(colorItems, emptyList())
        updateSelection(typologyItems, emptyList())
        onSelectionChange()
    }

    /**
     * Sets both the stored flag and the row's check mark; matching uses equality of the filter
     * objects, so an empty selection unticks every item.
     */
    private fun <T : AuthenticationBusinessImpl> updateSelection(itemList: List<FilterItem<T>>, selection: List<Any?>) {
        for(item in itemList) {
            val e = selection.contains(item.filter)
            item.selected = e
            item.itemState.setChecked(e)
        }
    }

}
