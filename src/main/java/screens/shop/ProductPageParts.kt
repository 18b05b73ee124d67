package screens.shop

import app.analytics.AnalyticsInterface
import app.factory.AppComponent
import app.forms.choice.ButtonProxy
import app.forms.choice.DropdownProxy
import app.forms.choice.StaticChoiceProxy
import app.pager.BaseScreen
import app.pager.DefaultScreenState
import app.pager.PausableHost
import app.screens.SimpleWebView
import app.state2.ConfigState
import app.pager.StateMarker
import app.ui.DialogVC
import app.ui.DialogVCImpl
import app.ui.ScreenPresenter
import app.util.AppContainer
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.map

/*
 * The parts the product page (ProductDetailViewModel) is made of, under the names its callers
 * (ProductDetailBase, ProductCallback, ShopCallback2, the ProductDetail*Coroutine classes) give them.
 */

/**
 * What the product page's view (ProductDetailScreen, made by UiFactory.createProductView) is told
 * by and tells its logic class: the page's pause and resume. ProductDetailViewModel is one.
 */
interface ProductViewListener : PausableHost

/** ProductDetailScreen's name for its listener. */
typealias FetchStockAlerts = ProductViewListener

/** The operation (Poisson) card the product page shows over itself (ProductDetailShowScreenCoroutine). */
typealias PromoCodesScreen = ProductDetailsSection

/** ProductDetailBase's state holder: the product page's repository, on the page's coroutine context. */
fun AppComponent.createDetailState(host: CoroutineContext, confState: ConfigState): ProductDetailModel =
    createProductDetailModel(host, confState)

/** The coroutine context ProductDetailBase builds its state holder on. */
val ProductDetailBase.host: CoroutineContext get() = coroutineContext

/** Shows [screen] in this bottom sheet (the product page's priceState). */
fun ScreenPresenter.show(screen: BaseScreen<*>) = ScreenPresenter.showScreen(this, screen)

/** The product page's dialog: [view] is the dialog component its view attaches; [show] puts a screen in it. */
class ProductDialog {

    val view = DialogVCImpl()

    fun show(screen: BaseScreen<*>) {
        view.state = DialogVC.Shown(screen.proxy as StateMarker)
    }

    fun release() {
        view.state = null
    }
}

/**
 * One of the product page's drop-downs (colours, sizes): the choices, the one chosen, and the
 * drop-down view handed to the page's view. [onSelected] is told of a choice the user makes.
 */
class ProductChoice<D>(label: String?, valueView: (D) -> String, enabled: (D) -> Boolean, onSelected: (D) -> Unit) {

    var selected: D? = null
        private set

    private val choice = StaticChoiceProxy<D>(
        label,
        emptyList(),
        valueView,
        null,
        enabled,
        false,
    ) {
        selected = it
        onSelected(it)
    }

    /** The drop-down the choice proxy drives (its static choice view is a DropdownProxy). */
    val view: DropdownProxy get() = choice.proxy as DropdownProxy

    fun setItems(items: List<D>) = choice.setChoices(items)

    fun select(value: D?) {
        selected = value
        choice.select(value)
    }

    fun release() = choice.release()
}

/** The variant chosen in the colour drop-down. */
val ProductChoice<Variant>.selectedVariant: Variant? get() = selected

/** The product page's "shop the look" button: hidden until the product has a look to show. */
class ProductLookButton(label: String, onTap: () -> Unit) {

    val button = ButtonProxy(true, true, label, onTap)

    fun show(visible: Boolean) = button.setHidden(!visible)

    fun release() = button.setOnTap(null)
}

/**
 * Opens the links of the product page: an external one in the browser through the page's view,
 * any other in the app's web view, titled after the product.
 */
class ProductLinks(private val page: ProductDetailViewModel) {

    fun openLink(title: String, link: String, external: Boolean) {
        if (external) {
            page.buyBox.openUrl(link)
        } else {
            DefaultScreenState.instance.push(SimpleWebView(title, link), null)
        }
    }
}

/**
 * The product page's tracking, over the app's analytics: the page view, the product view (with
 * its position in the list it was opened from), the colour and the size chosen.
 */
class ProductPageTracker {

    private val analytics: AnalyticsInterface get() = AppContainer.instance!!.get(AnalyticsInterface::class)

    fun trackPage(title: String, id: Int, stepName: String, shown: Boolean) =
        analytics.onFilterApplied(title, id, stepName, shown)

    fun trackProductView(product: Product, listIndex: Int?) = analytics.onProductViewed(product, listIndex)

    fun trackSelection(variant: Variant) = analytics.onVariantSelected(variant)

    fun trackSizeSelected(variant: Variant, size: String) = analytics.onVariantSizeChosen(variant, size)
}

/** The stock alert's view (ProductAlertBase's view type): the colour/size screen UiFactory.createAddToBagButton makes. */
typealias AlertStockButton = ColorSizeScreen

/** ProductAlertBase's action scope: the product alerts of the connected user, on the screen's coroutine context. */
fun AppComponent.createActionScope(coroutineContext: CoroutineContext, connectedConfState: app.state2.ConnectedConfState2): ProductActionScope =
    createProductActionScope(coroutineContext, connectedConfState)

/** The operation card closes (its close button, the end of its swipe). */
fun ProductDetailsSection.close() = dismiss()

/** ProductListBase's configuration holder: the shop's configuration scope, on the list's coroutine context. */
fun AppComponent.createConfigHolder(scope: CoroutineContext, confState: ConfigState): ConfScope =
    createConfScope(scope, confState)

/** The coroutine context ProductListBase builds its configuration holder on. */
val ProductListBase.scope: CoroutineContext get() = coroutineContext

/** The product page view's "recently viewed" section (UiFactory.createLastSeenArticlesSection makes it). */
typealias ScreenProxyImpl = TitledListItem

/** Starts one of a view's child components (ProductDetailScreen.start()): its onStart. */
fun app.pager.BaseItem<*>.start() = onStart()

/** The EANs in the connected user's wish list, as they load (ProductDetailModel follows them). */
val alerts.WishListBMImpl.wishListEans: kotlinx.coroutines.flow.Flow<List<String>?>
    get() = wishListItemsEans.flow.map { it?.toList() }

/** The child holders of a product section's holder (ProductInfoSection adds its list and button holders). */
val ShopProxyHolder.widgets: MutableList<app.pager.BindingHolder<*>> get() = children()

// The product model's fields under the names the variant rows (ProductVariantPresenter,
// ProductDetailPresenter) read them.

val Variant.name: String get() = productLabel

val Variant.subtitle: String? get() = label

val Variant.currency: String get() = isoCurrency

val Variant.isAvailable: Boolean get() = available

val com.misavo.models.shop.Item.id: String get() = uuid ?: ean

val com.misavo.models.shop.Item.name: String get() = size

val com.misavo.models.shop.Item.isAvailable: Boolean get() = available

/** The price text of [amount] in [currency] (ProductVariantPresenter's name for formatCurrency). */
fun app.deeplink.CurrencyFormatter.format(amount: Double, currency: String): String = formatCurrency(amount, currency)

/** The texts of a variant as its row shows them. */
object ProductTexts {
    /**
     * The variant's picture as its card shows it (ProductVariantPresenter hands it where the shop-the-look card's
     * infos take the image URL, as QuickShopItemState's card takes VariantTitleFormatter's): its media URL.
     */
    fun details(variant: Variant): String? = variant.getMediaUrl()
}

val com.misavo.models.shop.Item.label: String get() = size

/** Attaches a child component to its view (QuickShopDelegate's name for [app.pager.BaseItem.attach]), typed as the caller holds it. */
@Suppress("UNCHECKED_CAST")
fun <B> app.pager.BaseItem<*>.attachHolder(activity: app.pager.HostActivity, fragment: androidx.fragment.app.Fragment?, view: Any?): app.pager.BindingHolder<B> =
    attach(activity, fragment, view) as app.pager.BindingHolder<B>

/** Attaches a drop-down to its view (QuickShopDelegate's name for [app.pager.BaseItem.attach]). */
fun <B> DropdownProxy.attachDropdown(activity: app.pager.HostActivity, fragment: androidx.fragment.app.Fragment?, view: Any?): app.pager.BindingHolder<B> =
    attachHolder(activity, fragment, view)

// The connected user's stock alerts as ProductActionScope reaches them (session.alerts).

/** The connected user's account store (its alerts, wish list, orders). */
val app.state2.ConnectedConfState.session: app.cart.AccountStore get() = paymentActions

/** The connected user's stock alerts. */
val app.cart.AccountStore.alerts: alerts.AlertBMImpl get() = alertActions

/** A stock alert on [item] of [variant] of [product]. */
suspend fun alerts.AlertBMImpl.addItemAlert(product: Product, variant: Variant, item: com.misavo.models.shop.Item) =
    addAlert(product, variant, item)

/** A stock alert on the item of EAN [ean] (a wish-list product). */
suspend fun alerts.AlertBMImpl.addEanAlert(ean: String) = addAlert(ean)

/** A loader's view (ProductList's name for [app.pager.LoadingController.visibilityView]). */
val app.pager.LoadingController.view: app.pager.VisibilityView get() = visibilityView

/** The picture of a variant as the quick-shop card shows it (QuickShopItemState's infos imageUrl): its media URL. */
object VariantTitleFormatter {
    fun format(variant: Variant): String? = variant.getMediaUrl()
}

/** ProductDetailModel's name for the catalogue's product load (by reference or path). */
suspend fun app.cart.CatalogStore.loadProduct(productId: String): Product = fetchProduct(productId)

/** ProductDetailModel's name for recording a product seen (the last seen products). */
suspend fun app.cart.CatalogStore.saveProduct(product: Product) = addLastSeenProduct(product)

/** ProductDetailModel's name for the product page's operation (code and amount), or null when none runs. */
suspend fun app.cart.PoissonOperation.fetchCart(): app.cart.PoissonOperationData? = findOperationData()

/** A country's code, as ProductDetailModel reads it: its ISO two-letter code. */
val com.misavo.models.config.Country.code: String get() = iso2
