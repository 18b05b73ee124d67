/*
 * Builds a shop product list screen from a title bar, a row of filter chips, a product grid that
 * starts with a search bar, a loader and a sale category panel, and hands all of them to a
 * presenter made by the session service. The grid gets its content from products passed in, from
 * an async load when a query is given, or from a landing block that replaces it with landing and
 * category items. applyFilters is the single path that refreshes the filter badge, grid and chips,
 * and both chip removal and the filter sheet lead back to it. The catalogProducts and products
 * fields are shared between loading, filtering and the filter sheet.
 */
package screens.shop

import app.analytics.AnalyticsInterface
import app.util.AppContainer
import shop.BlendMode
import shop.hasNoFilters
import app.catalog.ui.CatalogImageItem
import app.catalog.ui.CatalogTextItem
import app.catalog.ui.ComponentPairItem
import app.catalog.ui.LandingItem
import app.catalog.ui.ProductItem
import app.catalog.ui.SaleCategoryItem
import app.catalog.ui.SaleEntryItem
import app.cms.blocks.CmsBlock.CollectionBlock.LandingBlock
import app.cms.blocks.SaleCategory
import app.cms.blocks.SaleEntry
import app.components.ActionBarContract
import app.components.RemovableItem
import app.components.TitledActionItem
import app.factory.ServiceLocator
import app.gallery.icons
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.ListLayout
import app.pager.LoadingController
import app.product.card.ProductCardModel
import app.screens.Linker
import app.state2.ConfigState
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.CatalogImage
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.CatalogText
import com.misavo.models.shop.ColorFilter
import com.misavo.models.shop.SizeFilter
import com.misavo.models.shop.TypologyFilter
import com.misavo.models.shop.Product
import kotlinx.coroutines.launch

/**
 * Passing products shows them at once, query starts a load, saleData adds the category toggle, and
 * landingBlock removes the filter button and fills the grid with landing items.
 */
class ProductList(val confState: ConfigState, val title: String, products: List<Product>? = null, query: String? = null, saleData: SaleEntry? = null, val isSearch: Boolean = false, landingBlock: LandingBlock? = null) : ProductListBase(confState) {

    override fun getLoadingController(): LoadingController = loadingState

    /**
     * Proxy calls such as setLoading and openUrl go to the presenter.
     */
    override val proxy get() = webView
    val webView get() = presenter

    private val self = this

    private val actionItem: TitledActionItem

    private val filterState: ListContainer

    private val productsState: ListContainer

    private val loadingState: LoadingController

    private val productsQuery: SearchBar2

    private val productRequester: SaleCategoriesScreen

    private val presenter: CustomizeView

    /**
     * Stays null until products are passed in or loaded, and while it is null the filter button
     * does nothing.
     */
    @JvmField
    var products: List<Product>?

    private var catalogProducts: CatalogProducts

    internal val analytics by lazy { AppContainer.instance!!.get(AnalyticsInterface::class) }

    init {
        // The same back action serves the title bar and the presenter.
        val backAction = { back() }
        // The filter lambda reads catalogProducts.filter when tapped, so after a load it sees the
        // loaded catalog's filter rather than the empty one set in init.
        actionItem = TitledActionItem(title,
                backAction,
                if (landingBlock == null) ActionBarContract.Button(ServiceLocator.icons.filterIcon(), rightBadgeText = null, rightAction = { filterButtonTapped(catalogProducts.filter) }) else null,
                rightAction = if (saleData != null) { { productRequester.toggle() } } else null)
        filterState = ListContainer()
        productsState = ListContainer(ListLayout.Mode.Grid)
        loadingState = LoadingController()
        productsQuery = SearchBar2(this)
        productRequester = SaleCategoriesScreen(this, { title, path, entry -> onProductTapped(title, path, entry) }, { title, url -> openUrl(title, url) }, saleData)
        // The containers, search bar and category screen must exist before this call, because the
        // presenter is built from their layouts and views.
        presenter = ServiceLocator.sessionService.createCheckoutStep(this, actionItem.dialogContent, filterState.layout, productsState.layout, loadingState.view, productRequester.items)
        this.products = products
        // Empty placeholder until requestSearch replaces it.
        catalogProducts = CatalogProducts(emptyList(), CatalogFilter(emptyList(), emptyList(), emptyList()))

        presenter.setBackAction(backAction)
        // The search bar is always item 0, so products start at index 1.
        productsState.setItems(listOf(productsQuery))
        products?.let {
            showProducts(it)
            // Scrolls past the search bar to the first product.
            if (it.isNotEmpty()) productsState.scrollTo(1)
        }
        // Sale lists start with the category panel closed and the collapsed icon shown.
        saleData?.let { setLoadingVisible(false) }
        query?.let { launch { requestSearch(it) } }

        // Replaces the items set above, including the search bar.
        landingBlock?.let { landing ->
            val landingItems = listOf(
                LandingItem(landing, { openUrl(landing.title, it) })
            )
            val collectionItems = ArrayList<CoroutineLauncher<*>>()
            landing.subCollections.forEach { collection ->
                val header = collection.takeIf { it != landing.subCollections.first() }?.let(::SaleEntryItem)
                var rest = collection.categories
                val categoryItems = ArrayList<CoroutineLauncher<*>>()
                // Full-width categories take a whole row, the others are paired two by two
                while (rest.isNotEmpty()) {
                    val f = rest.first()
                    // A null fullWidth counts as full width.
                    if (f.fullWidth != false) {
                        categoryItems += SaleCategoryItem(f, createClickAction(f, collection))
                        rest = rest.drop(1)
                    } else {
                        // Two categories share a row only if both are explicitly not full width.
                        // For example [A false, B false, C true, D false] gives pair(A,B), C, then
                        // pair(D, empty).
                        val next = rest.getOrNull(1).takeIf { it?.fullWidth == false }
                        categoryItems += ComponentPairItem(
                            SaleCategoryItem(f, createClickAction(f, collection)),
                            next?.let { SaleCategoryItem(it, createClickAction(it, collection)) }
                        )
                        rest = rest.drop(if (next != null) 2 else 1)
                    }
                }
                // Each collection's header goes before its category rows.
                collectionItems += listOfNotNull(header) + categoryItems
            }
            productsState.setItems(landingItems + collectionItems)
        }
    }

    fun applyFilters(filter: CatalogFilter, products: List<Product>? = null) {
        actionItem.dialogContent.updateButton(ActionBarContract.Button(
                ServiceLocator.icons.filterIcon(),
                rightBadgeText = if (filter.hasNoFilters()) null else (filter.sizes.size + filter.colors.size + filter.typologies.size).toString(),
                rightAction = { filterButtonTapped(filter) }))

        showProducts(when {
            // With filters set, the given products are used, or else the stored products filtered
            // again. Without filters the full catalog is shown, including texts and images, and
            // null becomes an empty list.
            !filter.hasNoFilters() -> products ?: this@ProductList.products?.let { it.filterProducts(filter) }
            else -> catalogProducts.products
        } ?: emptyList())

        // One removable chip per selected value, in the order sizes, colors, typologies. Each chip
        // keeps the filter it was built from.
        filterState.setItems(
                buildList {
                    addAll(filter.sizes.map { RemovableItem(it.name, { sizeTapped(filter, it) }) })
                    addAll(filter.colors.map { RemovableItem(it.name, { colorTapped(filter, it) }) })
                    addAll(filter.typologies.map { RemovableItem(it.name, { typologyTapped(filter, it) }) })
                }
        )
    }

    private fun back() {
        popBackTo(null)
    }

    /**
     * The filter sheet opens only once products are loaded; its validation comes back through
     * applyFilters.
     */
    private fun filterButtonTapped(filter: CatalogFilter) {
        if (products != null) {
            pushScreen(FilterPresenter(catalogProducts, filter, FilterResultHandler(this)))
        }
    }

    // A removed chip drops its value from the filter and the list is filtered again.
    private fun sizeTapped(filter: CatalogFilter, size: SizeFilter) = applyFilters(filter.copy(sizes = filter.sizes - size))

    private fun colorTapped(filter: CatalogFilter, color: ColorFilter) = applyFilters(filter.copy(colors = filter.colors - color))

    private fun typologyTapped(filter: CatalogFilter, typology: TypologyFilter) = applyFilters(filter.copy(typologies = filter.typologies - typology))

    private fun onProductTapped(product: Product, products: List<Product>) {
        // The position is the product's index in the list it was tapped from, or -1 if it is not
        // in that list.
        pushScreen(ProductDetailViewModel(confState, product, null, products.indexOf(product)))
    }

    /**
     * A category of the sale menu opens its own product list, loaded from the category path.
     */
    private fun onProductTapped(title: String, path: String, saleEntry: SaleEntry?) {
        // The new screen has no isSearch flag, so it loads the path through fetchCatalog.
        pushScreen(ProductList(confState, title, query = path, saleData = saleEntry))
    }

    private fun onProductTappedOnCategory(category: SaleCategory, entry: SaleEntry) = onProductTapped(category.title, category.path, entry)

    private fun onCategoryLinkClicked(category: SaleCategory) = openUrl(category.title, category.path)

    /**
     * Titled links go through footerBinder, whose callback uses the one-argument openUrl below.
     */
    private fun openUrl(title: String, url: String) {
        footerBinder.open(title, url, false)
    }

    private fun openUrl(url: String) {
        proxy.openUrl(url)
    }

    /**
     * Loads the list: search results for a search screen, else the catalog of the category path.
     */
    private suspend fun requestSearch(query: String) {
        // finally hides the loader even when the load throws.
        proxy.setLoading(true)
        try {
            val settings = confState.current().confSettings
            // Search results come with an empty filter, while a fetched catalog brings its own
            // filter.
            catalogProducts = if (isSearch) CatalogProducts(settings.searchProducts(query), CatalogFilter()) else settings.fetchCatalog(query)
            // The catalog may also hold texts and images, and only the Product entries are kept
            // here.
            products = catalogProducts.products.filterIsInstance<Product>()
            // An empty filter shows the whole catalog and clears the badge and chips.
            applyFilters(CatalogFilter())
        } finally {
            proxy.setLoading(false)
        }
    }

    /**
     * Product list categories open an in-app list, and every other type opens as a link.
     */
    private fun createClickAction(no: SaleCategory, entry: SaleEntry): () -> Unit = when (no.type) {
        SaleCategory.Type.ProductsListType -> { -> onProductTappedOnCategory(no, entry) }
        else -> { -> onCategoryLinkClicked(no) }
    }

    /** The title bar's right tap on a sale list: the categories open if closed, close if open. */
    fun toggleCategories() = setLoadingVisible(!presenter.isCustomizing())

    /**
     * Keeps the presenter's customizing flag and the title bar icon in step.
     */
    private fun setLoadingVisible(yes: Boolean) {
        presenter.setCustomizing(yes)
        actionItem.dialogContent.setRightButton(
                if (yes) ServiceLocator.icons.expandedIcon()
                else ServiceLocator.icons.collapsedIcon()
        )
    }

    private fun showProducts(items: List<BlendMode>) {

        // Used for analytics and card positions, so positions count products only.
        val products = items.mapNotNull { it as? Product }
        // Analytics fire on every call, so each filter change is reported again.
        if (isSearch) {
            analytics.onListViewed("Resultat Recherche", hashCode(), "Liste produit", false)
            analytics.onSearchResultsViewed(title, products)
        } else analytics.onListViewed("Liste produit", hashCode(), "Liste produit", false)
        analytics.onOrderTracked(title, products)


        val productClickAction = { product: Product -> onProductTapped(product, products) }

        // Split into sections, each new one starting at a CatalogText
        val rows = ArrayList<List<BlendMode>>()
        // Splitting [A, T1, B, C, T2] gives [A], [T1, B, C], [T2]. A leading text adds no empty
        // section, and an empty list gives one empty section.
        var row: MutableList<BlendMode> = ArrayList()
        for (item in items) {
            if (item is CatalogText) {
                if (row.isNotEmpty()) rows.add(row)
                row = mutableListOf<BlendMode>(item)
                continue
            }
            row.add(item)
        }
        rows.add(row)

        productsState.setItems(
                listOf(productsQuery) + rows.flatMap { section ->
                    val lastItem = section.lastIndex
                    section.mapIndexed { i, n ->
                        when {
                            n is CatalogImage -> CatalogImageItem(n, confState, self)
                            n is CatalogText -> CatalogTextItem(n)
                            // Every third product gets a large card, unless only one product would follow it
                            i % 3 == 0 && i != lastItem - 1 -> ProductCardModel(
                                    n as Product,
                                    this,
                                    position = products.indexOf(n),
                                    viewConfig = ProductCardModel.ViewConfig(compact = false, onTapped = productClickAction, addToCartAction = productClickAction)
                            )
                            else -> ProductItem(
                                    n as Product,
                                    this,
                                    productClickAction,
                                    products.indexOf(n)
                            )
                        }
                    }
                }
        )
    }

    /**
     * Child containers are released before the base presenter.
     */
    override fun release() {
        actionItem.dispose()
        filterState.dispose()
        productsState.dispose()
        loadingState?.dispose()
        productRequester.dispose()
        super.release()
    }

    /**
     * This property is declared after init, so it is set only once init has run. Init reaches it
     * only through callbacks that run later.
     */
    internal val footerBinder = Linker(confState.current(), this) { url: String -> openUrl(url) }
}
