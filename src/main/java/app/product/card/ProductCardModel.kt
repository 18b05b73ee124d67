/*
 * Builds a product card's state from a Product and a ViewConfig. It picks the carousel media,
 * configures the wishlist badges, and derives a ProductSelection status from the product. It then
 * passes every display value to sessionService.createSearchResults; the result is stored in
 * content and returned as proxy. Declaration order matters: content's initializer reads carousel,
 * viewState, priceState and badges, so they must be initialized above it.
 */
package app.product.card

import app.pager.BaseScreen
import app.pager.LoadingController
import app.pager.WebViewController
import app.ui.PriceState
import app.ui.ScreenPresenter
import app.screens.ActionInvoker
import app.lookbook.ViewModelAction
import app.deeplink.CurrencyFormatter
import app.factory.ServiceLocator
import app.components.ProductButtonModel
import app.components.MediaCarouselSection
import app.analytics.AnalyticsInterface
import app.util.AppContainer
import common.LazyFactory
import screens.shop.ProductSelection
import screens.shop.getProductStatus
import credits.BaseProductPresenter
import com.misavo.models.shop.Product

/**
 * Unless a LoadingController is passed in, each card gets its own; a null position is passed
 * unchanged to the click handlers.
 */
class ProductCardModel(product: Product,
                       screen: BaseScreen<*>,
                       @JvmField val loader: LoadingController = LoadingController(),
                       position: Int? = null,
                       val viewConfig: ViewConfig
) : BaseProductPresenter(12) {
    /** The catalogue rows' form (app.catalog.ui.ProductItem): the card's [index] in its list is its position. */
    constructor(product: Product, screen: BaseScreen<*>, index: Int?, behavior: ViewConfig) :
        this(product, screen, position = index, viewConfig = behavior)

    val product = product
    /**
     * With a carousel the card uses the list media, falling back to the selected variant's media
     * when that list is empty. Without one it keeps at most the variant's first media, and take(1)
     * gives an empty list if there is none.
     */
    val carousel = MediaCarouselSection(viewConfig.let {
        val medias = if (it.withCarousel) {
            product.plpMedias.let {
                if (it.isEmpty()) product.selectedVariant.medias
                else it
            }
        } else {
            product.selectedVariant.medias.take(1)
        }
        medias
    }, { media -> screen.onClick(product, position)} )
    val viewState = ScreenPresenter()
    val priceState = PriceState()
    val badges = ProductButtonModel(product, loader).apply {
        // enabled is set before showWishListState runs, so that call sees the configured heart
        // setting.
        enabled = viewConfig.showWishHeart
        showWishListState()
    }
    /**
     * The !! throws a NullPointerException if AppContainer.instance is null when this lambda runs.
     */
    val lazyState = LazyFactory.create { AppContainer.instance!!.get(AnalyticsInterface::class) }
    @JvmField
    val content = run {
        // With large availability the status comes from the selected variant only
        val status = if (viewConfig.considerLargeAvailability) {
            // availableSoon is tested first, so a variant that is both soon and available counts
            // as SelectionMultiple. This branch never yields SelectionSingle, so inAnotherBasket
            // can only be true on the getProductStatus path.
            val variant = product.selectedVariant
            if (variant.availableSoon) ProductSelection.SelectionMultiple
            else if (variant.available) ProductSelection.SelectionEmpty
            else ProductSelection.SelectionUnknown
        } else {
            product.getProductStatus()
        }
        // Every status except SelectionEmpty is unavailable, including soon-available
        // (SelectionMultiple). Only SelectionUnknown gets an alert-me action and the sold-out
        // flag.
        ServiceLocator.sessionService.createSearchResults(
            vc = viewState.screenVC,
            carousel = carousel.state,
            priceState = priceState.value,
            badges = badges.viewState,
            showButtons = viewConfig.showQuiShop,
            unavailable = status !is ProductSelection.SelectionEmpty,
            inAnotherBasket = status == ProductSelection.SelectionSingle,
            labelOverlay = product.labelDecoration?.let {
                // Arguments go in LabelOverlay's order: color, top, bottom, left, right.
                ProductLabels.LabelOverlay(it.color, it.textTop, it.textBottom, it.textLeft, it.textRight) },
            productName = product.name,
            oldPrice = viewConfig.showPrice.let{
                // The old price appears only when showPrice is true and the variant has an
                // oldPrice.
                if (it) product.selectedVariant.oldPrice?.let { CurrencyFormatter.formatCurrency(it, product.isoCurrency) }
                else null
            },
            alertMe = if (status is ProductSelection.SelectionUnknown) ViewModelAction(14, this) else null,
            onClick = ActionInvoker(7, this, position),
            price = viewConfig.showPrice.let{
                if (it) CurrencyFormatter.formatCurrency(product.selectedVariant.price, product.isoCurrency)
                else null
            },
            soonAvailable = status == ProductSelection.SelectionMultiple,
            centeredName = viewConfig.titleCentered,
            soldOut = status is ProductSelection.SelectionUnknown
        )
    }

    /**
     * A card is identified by its product's link.
     */
    override fun getProductId(): Any? {
        return product.link
    }

    override fun getLoader(): LoadingController {
        return loader
    }

    /**
     * Exposes the state built by createSearchResults as this presenter's controller.
     */
    override val proxy: WebViewController get() {
        return content
    }

    /**
     * By default there is no wishlist heart, the quick-shop buttons and price are shown, the title
     * is not centred, the status comes from the selected variant, and the card has a carousel.
     */
    data class ViewConfig(
        val showWishHeart: Boolean = false,
        val onOpen: ((Product) -> Boolean)? = null,
        val onQuickShop: ((Product) -> Boolean)? = null,
        val showQuiShop: Boolean = true,
        val showPrice: Boolean = true,
        val titleCentered: Boolean = false,
        val considerLargeAvailability: Boolean = true,
        val withCarousel: Boolean = true
    )

    /**
     * These factories share ViewConfig's name and are told apart by their parameters. The compact
     * form wraps its Unit callbacks so that each returns true.
     */
    companion object {
        /**
         * The product lists' form of a card's configuration: a compact card has no carousel; a tap
         * on the card and on its quick-shop button go to [onTapped] and [addToCartAction] (which
         * handle them, so the card opens nothing itself).
         */
        fun ViewConfig(compact: Boolean, onTapped: (Product) -> Unit, addToCartAction: (Product) -> Unit): ViewConfig =
            ViewConfig(
                onOpen = { onTapped(it); true },
                onQuickShop = { addToCartAction(it); true },
                withCarousel = !compact,
            )

        /** The size selector's form: a tap on the card goes to [onSizeClick], one on its quick-shop button to [onSelectionClick]. */
        fun ViewConfig(onSizeClick: ((Product) -> Boolean)?, onSelectionClick: ((Product) -> Boolean)?): ViewConfig =
            ViewConfig(onOpen = onSizeClick, onQuickShop = onSelectionClick)
    }
}
