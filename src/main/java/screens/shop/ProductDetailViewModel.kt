package screens.shop

import app.components.ExpandableSection
import app.components.MediaCarouselController
import app.components.MediaCarouselSection
import app.components.ProductButtonModel
import app.components.ProductViewState
import app.deeplink.CurrencyFormatter
import app.factory.ServiceLocator
import app.lookbook.ActionLambda
import app.pager.ListContainer
import app.pager.LoadingController
import app.state2.ConfigState
import app.ui.BottomSheet
import app.ui.ScreenPresenter
import com.misavo.android.R
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import shop.SearchBox
import shop.ui.CsrCertificationItem
import shop.ui.HtmlTextItem
import ui.savedstate.ActionRunner

/**
 * The product page. It opens on a product reference ([SearchBox]: a product already loaded, or a
 * link with its path) and loads the full product by its path; [position] is the product's place in
 * the list it was opened from (tracked with the product view). Its parts are released by
 * [ProductDetailBase] in the order of the view's components (ProductDetailScreen).
 */
class ProductDetailViewModel(
    confState: ConfigState,
    product: SearchBox,
    val viewModel: Any? = null,
    val position: Int? = null,
) : ProductDetailBase(confState), ProductViewListener {

    /** The decompiled callers' form: the last argument is the default-arguments mask. */
    constructor(confState: ConfigState, product: SearchBox, viewModel: Any?, position: Int?, mask: Int) :
        this(confState, product, viewModel, position)

    /** The full product, once loaded (at once when the page opens on a product). */
    @JvmField
    var product: Product? = product as? Product

    private val path: String? = product.path

    @JvmField
    val analytics = ProductPageTracker()

    /** The callers' other name for [analytics] (a field, so that the two do not clash on the JVM). */
    fun getAnalytics() = analytics

    /** The position the product was opened at, tracked as its list index. */
    val minQuantity: Int? get() = position

    val quickShopRepository: ProductDetailModel get() = stateHolder

    private fun label(id: Int): String = ServiceLocator.strings.context.getString(id)

    // The page's parts, in the order of the view's components.

    /** The bottom sheet the page shows its pickers and the stock alert in. */
    val priceState = ScreenPresenter()

    val quantityPicker = ProductViewState(priceState, false, null, position)

    /** The last-minute shopping button: the same add to the cart, for items that offer it. */
    val shippingPicker = ProductViewState(priceState, true, null, position)

    /** The variant's medias; a tapped one opens them full screen at its place. */
    val mediaState = MediaCarouselSection(emptyList()) { openMedias(it) }

    val variantSelector = ProductChoice<Variant>(
        null,
        { it.label ?: it.productLabel },
        { it.available || it.availableSoon },
    ) { onVariantSelected(it, null, true) }

    val itemSelector = ProductChoice<Item>(
        null,
        { it.size },
        { it.available },
    ) { onItemSelected(it) }

    /** The CSR certifications of the variant. */
    val imageList = ListContainer()

    /** The dialog the operation card (ProductDetailsSection) is shown in. */
    val stockState = ProductDialog()

    /** The products seen last. */
    val productInfo = ListContainer()

    /** The loader shown while the product loads. */
    val scope = LoadingController()

    /** Complete the look. */
    val recommendedList = ListContainer()

    /** The same product in other sizes. */
    val relatedList = ListContainer()

    /** Our variations (the other colours). */
    val variantList = ListContainer()

    val sectionField = ExpandableSection(label(R.string.productBehindLabelTitle), isExpandedInitially = false)

    val descriptionField = ExpandableSection(label(R.string.productCompositionTitle), isExpandedInitially = false)

    val detailsField = ExpandableSection(label(R.string.productDescriptionTitle))

    val titleField = ExpandableSection(label(R.string.productSizeGuideTitle), isExpandedInitially = false)

    /** Shop the look. */
    val quantityState = ProductLookButton(label(R.string.productShopTheLookLabel)) { openLook() }

    /** The wish-list heart. */
    val cartState = ProductButtonModel(this.product, scope)

    val mediaController = ProductLinks(this)

    /** The page's view; its contract is what ProductCallback calls the buy box. */
    private val view: ProductDetailScreen = ServiceLocator.uiFactory.createProductView(
        this,
        quantityPicker.addToCartButton,
        shippingPicker.addToCartButton,
        priceState.screenVC as BottomSheet,
        mediaState.state,
        variantSelector.view,
        itemSelector.view,
        imageList.layout as app.pager.BaseItem<*>,
        stockState.view,
        ServiceLocator.uiFactory.createLastSeenArticlesSection(productInfo.layout, label(R.string.productLastSeenTitle)),
        scope.visibilityView,
        recommendedList.layout,
        relatedList.layout,
        variantList.layout,
        sectionField.state,
        descriptionField.state,
        detailsField.state,
        titleField.state,
        quantityState.button,
        cartState.viewState,
        { launch { path?.let { loadProduct(it) } } },
        ActionLambda(11, { popBackTo(null) }),
        ActionRunner(7, { share() }),
        infosOf(this.product),
        false,
    )

    val buyBox: ProductDetailScreen get() = view

    override val proxy: FilterView get() = view

    init {
        // A product shows at once and is reloaded (for its stock); a reference (a link) loads by its path.
        val opened = this.product
        if (opened != null) {
            show(opened)
            launch { ProductDetailSearchCoroutine(opened, this@ProductDetailViewModel).run() }
        } else {
            path?.let { launch { loadProduct(it) } }
        }
        launch { quickShopRepository.loadOperation()?.let { stockState.show(ProductDetailsSection(it)) } }
        // The products seen last, this one left out.
        launch {
            confState.current().confSettings.lastSeenFlow.collect { seen ->
                productInfo.setItems(seen.filter { it.link != this@ProductDetailViewModel.product?.link }.map { ProductVariantPresenter(it) })
            }
        }
    }

    /**
     * Loads the product at [path] and shows it; the loader shows meanwhile.
     */
    suspend fun loadProduct(path: String) {
        scope.visibilityView.setVisible(true)
        try {
            val loaded = quickShopRepository.loadProduct(path)
            product = loaded
            show(loaded)
            launch { ProductDetailDelayedTrackCoroutine(this@ProductDetailViewModel).run() }
        } finally {
            scope.visibilityView.setVisible(false)
        }
    }

    /** A colour chosen: the product takes the variant (and [item], or the variant's own selection). */
    fun onVariantSelected(variant: Variant, item: Item?, track: Boolean) {
        val current = product ?: return
        val selected = variant.copy(selectedItem = item ?: variant.selectedItem)
        val updated = current.copy(selectedVariant = selected)
        product = updated
        show(updated)
        if (track) analytics.trackSelection(selected)
    }

    fun onItemSelected(item: Item) {
        val current = product ?: return
        onVariantSelected(current.selectedVariant, item, false)
        analytics.trackSizeSelected(current.selectedVariant, item.size)
    }

    /** Whether a product picked on the page (complete the look, other sizes) opens in this page. */
    val showSizeGuide: Boolean get() = product?.displaySubCategoryProducts == true

    private fun show(product: Product) {
        val variant = product.selectedVariant
        view.infos = infosOf(product)
        variantSelector.setItems(product.variants)
        variantSelector.select(variant)
        itemSelector.setItems(variant.items)
        itemSelector.select(variant.selectedItem)
        quantityPicker.setProduct(product)
        shippingPicker.setProduct(product)
        // The heart follows the product shown (a page opened from a link has none before it is loaded).
        cartState.product = product
        cartState.showWishListState()
        mediaState.setMedias(0, variant.medias)
        imageList.setItems(variant.csr.orEmpty().map { CsrCertificationItem(it) })
        relatedList.setItems(variant.crossSellOtherSizes.map { ProductVariantPresenter(it) })
        view.otherSizeVisible = variant.crossSellOtherSizes.isNotEmpty()
        val otherColours = product.variants.filter { it.code != variant.code }
        variantList.setItems(otherColours.map { ProductVariantPresenter(product.copy(selectedVariant = it)) })
        view.ourVariationsVisible = otherColours.isNotEmpty()
        recommendedList.setItems(product.crossSellProducts.map { ProductVariantPresenter(it) })
        view.completeLookVisible = product.crossSellProducts.isNotEmpty()
        val looks = variant.mediaVariants.orEmpty()
        quantityState.show(looks.isNotEmpty())
        detailsField.setChildren(texts(variant.description, variant.technicalDescription))
        descriptionField.setChildren(texts(variant.composition, variant.care))
        titleField.setChildren(texts(variant.sizingTips))
        sectionField.setChildren(texts(variant.workshop, variant.madeIn))
    }

    /** The HTML texts of a section; a link in them goes through ProductCallback kind 0. */
    @Suppress("UNCHECKED_CAST")
    private fun texts(vararg html: String?) = html.filterNotNull().filter { it.isNotBlank() }
        .map { HtmlTextItem(it, ProductCallback(this, 0) as (String) -> Boolean) }

    private fun openLook() {
        val looks = product?.selectedVariant?.mediaVariants.orEmpty()
        if (looks.isNotEmpty()) {
            launch { ProductDetailShopTheLookCoroutine(this@ProductDetailViewModel, looks).run() }
        }
    }

    /** The medias full screen ([MediaCarouselController]) from [index]; a tap there, or its close, comes back. */
    private fun openMedias(index: Int) {
        var gallery: MediaCarouselController? = null
        gallery = MediaCarouselController(product?.selectedVariant?.medias.orEmpty(), index) { gallery?.close() }
        pushScreen(gallery)
    }

    private fun share() {
        val link = product?.link ?: return
        view.shareLink(link)
    }

    companion object {

        /** Display-ready values of [product] for the view; nothing to show before it is loaded. */
        fun infosOf(product: Product?): ProductDetailVC.Infos {
            val variant = product?.selectedVariant
            return ProductDetailVC.Infos(
                name = product?.label ?: "",
                price = variant?.let { CurrencyFormatter.formatCurrency(it.price, it.isoCurrency) } ?: "",
                oldPrice = variant?.oldPrice?.let { CurrencyFormatter.formatCurrency(it, variant.isoCurrency) },
                subtitle = variant?.label,
                description = variant?.description ?: "",
                detail = variant?.technicalDescription ?: "",
                showFinalSaleInfo = variant?.isFinalSale == true,
            )
        }

        /** Java's form of [loadProduct] (UpdateContinuation resumes it). */
        @JvmStatic
        fun loadProduct(page: ProductDetailViewModel, path: String?, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
            val target = path ?: page.path ?: return Unit
            return (suspend { page.loadProduct(target) }).startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
