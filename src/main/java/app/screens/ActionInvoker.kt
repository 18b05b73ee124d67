/*
 * Wraps a deferred UI action as a no-argument function: the constructor stores an integer kind
 * with an untyped target and argument, and invoke() picks a branch by kind, casts both to that
 * branch's types and runs it. The branches open a web page or link, delete an address, cancel or
 * track a return, build and show the quick shop popup for a product card, or open a sale category.
 * Kinds with no branch throw IllegalArgumentException. The popup branch hands the host another
 * deferred action: a DispatchingFunction0 of kind 5 with the same card and argument.
 */
package app.screens

import app.account.AccountFormViewModel
import app.account.AddressesScreen
import app.account.DeleteAddressCoroutine
import app.actions.CancelReturnAction
import app.cms.blocks.NavigationTarget
import app.cms.blocks.SaleCategory
import app.deeplink.CurrencyFormatter
import app.details.ComponentFactory
import app.factory.ServiceLocator
import app.http.setup.HttpClientLambda
import app.pager.DefaultScreenState
import app.product.card.ProductCardModel
import app.serialization.SwitchedFunction2
import app.returns2.ReturnDetails
import app.state2.RootState
import com.misavo.models.config.SiteUrls
import com.misavo.models.delivery.AddressData
import screens.shop.PopinContract
import screens.shop.QuickShop
import screens.shop.QuickShopProductTask
import screens.shop.ProductList
import kotlinx.coroutines.launch

// Deferred UI action; actionKind selects what to do with target and argument.
class ActionInvoker(
    val actionKind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {

    /**
     * Each branch casts target and argument to fixed types, so a mismatched pair throws
     * ClassCastException. Any kind outside 0–9 falls through to the StepDelivery branch.
     * (That branch and kinds 2, 3, 4 and 8 now stand in ActionInvokerMovedKinds.kt; here any kind they took throws.)
     */
    override fun invoke() {
        when (actionKind) {
            // The linker is nullable, so a home screen without one opens nothing; the legacy
            // target's title and url go through with false as the third argument.
            0 -> {
                (target as HomeScreen2).linker?.open(
                    (argument as NavigationTarget.LegacyWeb).title,
                    argument.url,
                    false
                )
            }
            1 -> {
                val self = target as AddressesScreen
                val address = argument as AddressData
                // The deletion runs as a coroutine in the screen's own scope, so invoke returns
                // before it finishes.
                self.launch { DeleteAddressCoroutine(self, address)() }
            }
            5 -> {
                // substringBeforeLast with base as the fallback drops the last path segment, so
                // "a/b/c" gives "a/b" and a route with no "/" stays whole; a null SiteUrls or
                // route leaves the scope null.
                val sixPageScope = (argument as SiteUrls?)
                    ?.route?.let { base -> base.substringBeforeLast("/", base) }
                val webUrl = ComponentFactory.concat(
                    sixPageScope,
                    "/nl/help?question=hoe-kan-ik-een-retourzending-uitvoeren-77782"
                )
                (target as HttpClientLambda).invoke(webUrl)
            }
            6 -> {
                val details = (target as ReturnDetails).returnData
                // When a return is both cancelable and tracked, the cancel wins; when it is
                // neither, nothing happens.
                when {
                    details.isCancelable -> (argument as CancelReturnAction).invoke()
                    details.hasTracking -> {
                        // Without a tracking link, invoke returns here and no web view is pushed.
                        val url = details.shippingReturnTrackingLink ?: return
                        DefaultScreenState.instance.pushScreen(
                            SimpleWebView("", url, true, false, null),
                            null
                        )
                    }
                }
            }
            7 -> {
                val wrapper = target as ProductCardModel
                val filter = wrapper.viewConfig.filter
                val product = wrapper.product
                // A filter that accepts the product suppresses the quick shop popup
                if (filter == null || !filter.invoke(product)) {
                    val host = wrapper.viewState
                    val currency = wrapper.priceState
                    val idx = argument as Int?

                    val popup = QuickShop(host, currency, idx)
                    popup.product = product
                    popup.buttonState.showProduct(
                        product,
                        product?.selectedVariant,
                        product?.selectedVariant?.selectedItem
                    )

                    // Both choice lists are filled before setValue below, so each selection is set
                    // on lists that already hold the product's variants and items; a null product
                    // gives empty lists.
                    val variants = product?.variants ?: emptyList()
                    val variantList = popup.variantList
                    variantList.setChoices(variants)

                    val sizeVariants = product?.selectedVariant?.items ?: emptyList()
                    val sizeList = popup.itemList
                    sizeList.setChoices(sizeVariants)

                    variantList.setValue(product?.selectedVariant)
                    sizeList.setValue(product?.selectedVariant?.selectedItem)

                    // The price state formats the selected variant's price and, only if present,
                    // its old price in the product's currency; with no product the state is null.
                    val priceState = if (product != null) {
                        val sel = product.selectedVariant
                        val price = CurrencyFormatter.formatCurrency(sel.price, product.isoCurrency)
                        val oldPrice = sel.oldPrice?.let { CurrencyFormatter.formatCurrency(it, product.isoCurrency) }
                        PopinContract.PriceState(product.label, price, oldPrice)
                    } else {
                        null
                    }
                    val productFlow = popup.productFlow
                    productFlow.showState(priceState)
                    productFlow.setOnDismiss(null)
                    // Any job the popup already holds is cancelled before a new load may be
                    // assigned.
                    popup.loadJob?.cancel()
                    // The product load starts only when the root state has a connected state and
                    // the popup has a product; otherwise the popup shows just the card's data.
                    if ((ServiceLocator.rootState as RootState).connectedState != null) {
                        val loaded = popup.product
                        if (loaded != null) {
                            popup.loadJob = popup.launchJob { QuickShopProductTask(popup, loaded).run() }
                        }
                    }
                    // The host shows the popup together with a kind-5 action built from the same
                    // card and index.
                    host.showScreen(popup, DispatchingFunction0(5, wrapper, argument))
                }
            }
            9 -> {
                val self = target as ProductList
                val description = argument as SaleCategory
                // The category's title and path are passed with false as the third argument, as in
                // kind 0.
                self.footerBinder.open(description.title, description.path, false)
            }
            else -> throw IllegalArgumentException("ActionInvoker kind $actionKind (kinds 2, 3, 4, 8 and the default moved aside: ActionInvokerMovedKinds.kt)")
        }
    }
}
