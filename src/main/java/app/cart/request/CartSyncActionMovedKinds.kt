// The variant of CartSyncAction that was moved out of it, as it stood: variant 1 (its constructor and its branch of invoke),
// the cart page's rendering of a loaded cart in another version (CartViewModel, SummaryComponent, OptionsComponent... are in no
// file of the tree). It goes back into CartSyncAction once what it names exists. Left out of the build (left-out.txt).
package app.cart.request

import cartitems.DeliveryType
import cartitems.EmptyCartComponent
import cartitems.HeaderComponent
import cartitems.OptionsComponent
import cartitems.TotalComponent
import cartpage.CartFirstLoadJob
import cartpage.CartSnapshots
import cartpage.CartViewModel
import cartpage.FooterComponent
import cartpage.SummaryComponent
import kotlin.jvm.internal.Ref
import settings.AppSettings
import text.TextFormatter
import ui.Component
import com.misavo.models.cart.Cart


    /**
     * Variant 1 keeps the cart view model, the summary component, the options component and a
     * BooleanRef in the shared fields state, token, country and client, and the invoke branch
     * below casts them back to those types.
     */
    constructor(state: CartViewModel, token: SummaryComponent, country: OptionsComponent, client: Ref.BooleanRef) {
        variant = 1
        this.state = state
        this.token = token
        this.country = country
        this.client = client
    }

            else -> {
                // The invoke argument is the loaded cart and may be null, and a null cart or one
                // without items takes the empty branch.
                val basket = httpRequestBuilder as Cart?
                val viewModel = state as CartViewModel
                val headerVisible = viewModel.preferences.isHeaderVisible()
                // The header text is formatted only when it is present and not empty, otherwise
                // the header component gets null.
                val abbvUpperCase = basket?.header?.takeIf { it.isNotEmpty() }?.let {
                    TextFormatter.format(AppSettings.formatConfig(), it)
                }
                viewModel.headerComponent = HeaderComponent(abbvUpperCase, headerVisible)
                val itemsCartMapper = viewModel.infoComponent
                val preferenceRepository = viewModel.screenState
                val localCacheRepository = viewModel.componentList
                val cacheRepository = viewModel.cartStore
                if (basket != null && basket.items.isNotEmpty()) {
                    // An item lands in the normal or last-minute group when its quantity for that
                    // mode is positive and it is not a gift, so an item with both quantities
                    // positive appears in both groups, while gifts go to their own group whatever
                    // their quantities.
                    val normal =
                        basket.items
                            .filter { it.quantityNormalDelivery > 0 && !it.isGift }
                    val lastMinute =
                        basket.items
                            .filter { it.quantityLastMinute > 0 && !it.isGift }
                    val gift = basket.items
                        .filter {
                            it.isGift
                        }
                    val preferences = viewModel.preferences
                    val normalArticles = CartViewModel.buildArticles(
                        viewModel, DeliveryType.NORMAL, normal, basket.deliveryOptions, basket.currency,
                        preferences.userId()
                    )
                    val lastMinuteArticles =
                        CartViewModel.buildArticles(
                            viewModel, DeliveryType.LAST_MINUTE, lastMinute, basket.deliveryOptions, basket.currency,
                            preferences.userId()
                        )
                    val giftArticles = CartViewModel.buildArticles(
                        viewModel, DeliveryType.GIFT, gift, basket.deliveryOptions, basket.currency,
                        preferences.userId()
                    )
                    val footer = viewModel.footerComponent
                    (footer.value as FooterComponent).update(basket, null, preferences.userId())
                    val basketRequest = token as SummaryComponent
                    basketRequest.bind(basket)
                    preferenceRepository.setHasItems(true)
                    val basketResponse = CartSnapshots.from(basket)
                    cacheRepository.state.saveCart(basketResponse)
                    // Resulting list order is last-minute, normal and gift articles, then the
                    // summary only when showSummary is set, the options component, the info
                    // component if not null, the header, the total and the footer.
                    val articles = lastMinuteArticles + normalArticles + giftArticles
                    val components = articles +
                            listOfNotNull(
                                basketRequest.takeIf { basket.showSummary },
                                country as OptionsComponent,
                                itemsCartMapper
                            ) + viewModel.headerComponent
                    localCacheRepository.submit(
                        components + TotalComponent(basket.price) + (footer.value as FooterComponent)
                    )
                    cacheRepository.state.setEmpty(false)

                    // Scroll back to the top only the first time a filled cart is shown
                    val scrolled = client as Ref.BooleanRef
                    // The same BooleanRef stays with this instance, so once element is true every
                    // later filled cart skips the scroll.
                    if (!scrolled.element) {
                        scrolled.element = true
                        localCacheRepository.scrollTo(0)
                    }

                    // The flag is set before launching, so CartFirstLoadJob starts at most once
                    // per view model, on the first filled cart.
                    if (!viewModel.firstLoadStarted) {
                        viewModel.firstLoadStarted = true
                        Component.launch(
                            viewModel, CartFirstLoadJob(viewModel, basket, null)
                        )
                    }
                } else {
                    // The list becomes the empty-cart component's items plus the info component if
                    // present and the header, and the scroll and first-load flags are left
                    // unchanged.
                    cacheRepository.state.setEmpty(true)
                    val loyaltyItems =
                        (viewModel.emptyCartComponent.value as EmptyCartComponent).withItems(
                            listOfNotNull(itemsCartMapper)
                        ).plus(viewModel.headerComponent)
                    localCacheRepository.submit(loyaltyItems)
                    preferenceRepository.setHasItems(false)
                    viewModel.onCartEmpty()
                }
            }
