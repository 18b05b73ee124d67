/*
 * Shows a product section with a header and a list in which each product tile reflects whether it
 * is currently in the user's list. submitProducts builds the tiles: products in the list get the
 * in-list icon and a remove action, and the others get the other icon and an add action.
 * pendingState remembers every product shown and which ones are in the list, so a product removed
 * from the list stays visible. applyPendingState later re-submits only the in-list products, which
 * drops those leftovers.
 */
package app.wishlist

import app.pager.BaseScreen
import app.pager.ListContainer
import app.pager.ListItem
import app.richtext.DrawableSpec
import app.ui.ArticleTapHandler
import app.factory.ServiceLocator
import credits.BaseProductPresenter
import com.misavo.models.shop.ProductWithDataInterface
import screens.shop.getDisplayName
import serializers.ClickAction
import serializers.ParentScreen

internal class ProductListSection(
    private val screen: BaseScreen<*>,
    label: String,
    seeAllLabel: String,
    onTapSeeAll: () -> Unit,
    private val iconIsInList: DrawableSpec,
    private val iconNotInList: DrawableSpec,
    @JvmField val addProduct: (ProductWithDataInterface) -> Unit,
    private val removeProduct: (ProductWithDataInterface) -> Unit,
    private val computeEmptyListItem: () -> ListItem<*>
) : BaseProductPresenter(1) {
    /** Adds [product] to the list (the icon tap of a product not in it: AuthenticationBusinessImpl kind 0). */
    internal fun add(product: ProductWithDataInterface) = addProduct(product)

    /** Takes [product] out of the list (the icon tap of a product in it: serializers.ParentScreen kind 5). */
    internal fun remove(product: ProductWithDataInterface) = removeProduct(product)

    /** Opens [product]'s page on the section's screen (a product image's tap); without a configuration nothing opens. */
    internal fun openProduct(product: ProductWithDataInterface) {
        val confState = com.misavo.states.getRootState().confState ?: return
        // The product is cast to shop.SearchBox, so any other implementation throws
        // ClassCastException here.
        screen.pushScreen(screens.shop.ProductDetailViewModel(confState, product as shop.SearchBox))
    }

    private val adapter = ListContainer(0)
    /**
     * The header is built around the adapter's layout and is exposed as this presenter's proxy.
     */
    val header = ServiceLocator.createSectionHeader(
        adapter.layout,
        label,
        onTapSeeAll,
        seeAllLabel
    )
    override val proxy get() = header

    /**
     * totalList is what is shown and elementsInList is what is actually in the list; only this
     * class changes it.
     */
    var pendingState: ProductListState? = null
        private set

    class ProductListState(
        val totalList: List<ProductWithDataInterface>,
        val elementsInList: List<ProductWithDataInterface>
    )

    fun submitProducts(productsInList: List<ProductWithDataInterface>) {
        /**
         * An empty list clears the remembered state, shows one empty-list item and calls
         * onLoadingChanged(false) on the header.
         */
        if (productsInList.isEmpty()) {
            header.onLoadingChanged(false)
            pendingState = null
            adapter.setItems(listOf(computeEmptyListItem()))
            return
        }
        /**
         * Example: the state shows [A, B] and the new list is [B2], where B2 has B's display name.
         * updatedPending is [A, B2], the union with [B2] stays [A, B2], and A gets the not-in-list
         * tile.
         */
        val state = pendingState
        // Products shown before stay listed (refreshed from the new list) even if no longer in it.
        val elementsInState = state?.let { pendingState ->
            val updatedPending = pendingState.totalList.map { product ->
                productsInList.firstOrNull { getDisplayName(it) == getDisplayName(product) } ?: product
            }
            (updatedPending.toSet() + productsInList).toList()
        } ?: productsInList
        pendingState = ProductListState(elementsInState, productsInList)
        val items = elementsInState.map {
            // Membership uses equals, so an older product refreshed only by a matching display
            // name counts as in the list only if it equals the new entry.
            if (productsInList.contains(it)) {
                WishListItem2(
                    it,
                    iconIsInList,
                    ArticleTapHandler(3, it, this),
                    ParentScreen(5, this, it)
                )
            } else {
                WishListItem2(
                    it,
                    iconNotInList,
                    ClickAction(2, it, this),
                    AuthenticationBusinessImpl(0, this, it)
                )
            }
        }
        adapter.setItems(items)
        /**
         * The header gets onLoadingChanged(true) only after a non-empty list has been set.
         */
        header.onLoadingChanged(true)
    }

    /**
     * The state is cleared before re-submitting, so submitProducts merges nothing old. In the
     * example, [A, B2] becomes just [B2].
     */
    fun applyPendingState() {
        val pending = pendingState ?: return
        pendingState = null
        submitProducts(pending.elementsInList)
    }
}
