package app.wishlist

import app.cart.CartLookup
import app.factory.ServiceLocator

/*
 * The wish-list pages' parts under the names their callers use.
 */

/** The list's last row, which runs [onVisible] each time it is shown (VisibilityTrigger: the next page). */
fun ServiceLocator.createScreenScope(onVisible: CartLookup): ScreenScope = VisibilityItem(onVisible)

/** A page of the wish list (WishListBMImpl.getWishListPage). */
internal suspend fun alerts.WishListBMImpl.fetchPage(page: Int) = getWishListPage(page)

/** The wish list's pages as they change (ObservableState), under the name of its version. */
internal typealias State<T> = combinedata.ObservableState<T>

/** The state's current value holder (its flow). */
internal fun <T> combinedata.ObservableState<T>.current(): kotlinx.coroutines.flow.StateFlow<T> = flow

/**
 * A products section of the account's wish-list page in its caller's call form (app.account.WishlistScreen hands
 * the merged callbacks: LambdaDispatcher 16 / ObserverDispatcher 17 put a product in / take it out of the alerts,
 * LazyInitializer 11 makes the empty list's row).
 */
internal fun ProductListSection(
    screen: app.pager.BaseScreen<*>,
    label: String,
    seeAllLabel: String,
    onTapSeeAll: () -> Unit,
    iconIsInList: app.richtext.DrawableSpec,
    iconNotInList: app.richtext.DrawableSpec,
    addProduct: (Any?) -> Any?,
    removeProduct: (Any?) -> Any?,
    computeEmptyListItem: () -> Any?,
) = ProductListSection(
    screen, label, seeAllLabel, onTapSeeAll, iconIsInList, iconNotInList,
    { product: com.misavo.models.shop.ProductWithDataInterface -> addProduct(product); Unit },
    { product: com.misavo.models.shop.ProductWithDataInterface -> removeProduct(product); Unit },
    { computeEmptyListItem() as app.pager.ListItem<*> },
)

/**
 * The wish list's delete of a product (app.ui.ActionCallback 5: the repository refreshes it from its page) in the
 * call form the merged callback launches it: a coroutine block; [completion] is the Java form's continuation slot
 * (always null).
 */
fun WishListUpdateCoroutine(
    viewModel: WishListPresenter,
    productInPage: WishListRepository.ProductInPage,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { WishListUpdateCoroutine(viewModel, productInPage).run() }
