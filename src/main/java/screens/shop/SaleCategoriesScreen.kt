package screens.shop

import app.actions.CategoryClickAction
import app.cms.blocks.SaleEntry
import app.factory.ServiceLocator
import app.feed.DispatchFunction
import app.pager.BaseScreen
import app.pager.ItemGroup

/**
 * Lists sale categories. Items are built only when saleEntry is given; otherwise ItemGroup
 * receives null.
 */
class SaleCategoriesScreen(
    screen: BaseScreen<*>,
    val onToList: Function3<String, String, SaleEntry?, Unit> = LambdaAdapter(screen),
    val openWebView: Function2<String, String, Unit>,
    saleEntry: SaleEntry? = null
) : BaseStatefulPresenter(2) {

    /** The categories of a home block: a tap on a category opens its list on [screen], a web link [openWebView]. */
    constructor(screen: BaseScreen<*>, openWebView: Function2<String, String, Unit>, saleEntry: SaleEntry?) :
        this(screen, LambdaAdapter(screen), openWebView, saleEntry)

    /** The decompiled Java callers' form (ProductScreenModel): the last argument is the default-arguments mask. */
    constructor(screen: BaseScreen<*>, openWebView: Function2<String, String, Unit>, saleEntry: SaleEntry?, mask: Int) :
        this(screen, openWebView, saleEntry)

    var saleData: SaleEntry? = null

    /** The screen the categories are shown on. */
    private val owner: BaseScreen<*> = screen

    /** The right tap of the sale list they are shown on (ProductList): the categories open if closed, close if open. */
    fun toggle() = (owner as ProductList).toggleCategories()

    /**
     * Must be declared before listState, because buildItems reads it while the constructor is
     * still running.
     */
    val onOpenCategory = DispatchCallback(1, this)

    @JvmField
    val listState: ItemGroup = ItemGroup(saleEntry?.let { buildItems(it) })

    val adapter: OptionsView = ServiceLocator.sessionService.createOptionsView(listState.state)

    override val proxy get() = adapter

    /** The categories' view under the name the e-shop page reads it (ProductScreenModel hands it to createShopView). */
    @JvmField
    val categories: OptionsView = adapter

    fun buildItems(e: SaleEntry): java.util.ArrayList<CatalogFilterState> {
        val categories = e.categories
        // Each category becomes a row whose children are its sub-categories, all routed through
        // onOpenCategory.
        val items = ArrayList(categories.map { d ->
            val openCategory = onOpenCategory
            // Only categories without sub-categories open directly on click
            val callback = if (d.subCategories.isEmpty()) {
                CategoryClickAction(12, openCategory, d)
            } else {
                null
            }
            CatalogFilterState(
                d.title,
                ArrayList(
                    d.subCategories.map {
                        saleCategory -> SaleCategoryItem(saleCategory, DispatchFunction(4, openCategory))
                    }
                ),
                null,
                false,
                // The row's header shows (the section's default, which the decompiled call's placeholder stood
                // for): it is what a tap opens the category or unfolds its sub-categories on.
                true,
                null,
                callback
            )
        })
        return items
    }
}
