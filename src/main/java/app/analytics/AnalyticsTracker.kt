/*
 * Turns app events into named analytics events, each built as a list of key-value pairs and handed
 * to the AnalyticsListener. Most handlers build product properties through productProperties,
 * which variantProperties, wishListProductProperties and cartItemProperties extend, with a
 * VariantDataSelection picking the optional fields. track or trackEvent then appends site-wide
 * properties through withSiteProperties before sending. The tracker keeps mutable state between
 * calls: the navigation path and breadcrumb set by onFilterApplied, and the payment method set by
 * onDeliverySelected. Later page-name, navPath, type-contenu and payment properties read that
 * state, so call order matters.
 */
package app.analytics

import app.deeplink.AppLogger
import app.localization2.WrappedException
import app.time.ArticlePrice
import app.time.timeUntil
import kotlinx.datetime.Clock
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.config.Country
import com.misavo.models.delivery.DeliverySelection
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import com.misavo.states.rootState
import io.ktor.client.plugins.ResponseException
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shop.ButtonsSpec as WithTracking

/**
 * Implements AnalyticsInterface by forwarding every event to the injected listener; it holds no
 * other collaborators and reads app data from the global rootState.
 */
internal class AnalyticsTracker(
    private val segment: AnalyticsListener
) : AnalyticsInterface {

    internal companion object {
        /**
         * Sent under the "environment" key through defaultProperties on every event.
         */
        private const val SEGMENT_ENV = "prod"
        /**
         * Prefixed to the tracking url in productProperties when the url flag is set.
         */
        private const val WEB_DOMAIN = "https://www.lumeria.example"
    }

    /** Chooses which optional fields are added to the tracked product properties. */
    data class VariantDataSelection(
        val brand: Boolean = false,
        val currency: Boolean = false,
        val label: Boolean = false,
        val productStatus: Boolean = false,
        val productStock: Boolean = false,
        val url: Boolean = false,
        val value: Boolean = false,
        val variant: Boolean = false,
    ) {
        companion object {
            /**
             * Turns on every optional field; onProductRemoved uses it as is, and other presets are
             * copies of it with some flags cleared.
             */
            val allFlags = VariantDataSelection(
                brand = true,
                currency = true,
                label = true,
                productStatus = true,
                productStock = true,
                url = true,
                value = true,
                variant = true
            )

            /**
             * Same as allFlags but without stock, so stock counts stay out of add-to-cart and
             * wishlist events built with this preset.
             */
            val partialFlags = allFlags.copy(productStock = false)
        }
    }

    /**
     * Skips null values so the key is left out rather than sent as null; direct add calls below,
     * such as the currency one, can still carry null.
     */
    private fun MutableList<Pair<String, Any?>>.addIfNotNull(key: String, value: Any?) {
        if (value != null) add(key to value)
    }

    /**
     * Enabling or disabling is left entirely to the listener; the tracker keeps building
     * properties either way.
     */
    override fun setTrackingEnabled(enabled: Boolean) {
        segment.setEnabled(enabled)
    }

    /**
     * Sends the current breadcrumb and page name from the stored navigation state, flagged with
     * nonInterraction 1.
     */
    override fun onScreenClosed() {
        trackEvent(
            "Click Point-relais selection",
            "type-contenu" to breadcrumb,
            pageNameProperty(),
            "nonInterraction" to 1
        )
    }

    /**
     * Looks at all items, so one last-minute unit anywhere changes the type: an item with 2 normal
     * units plus another with 1 last-minute unit gives "Checkout Normal_Checkout 2h". An empty
     * cart gives "Checkout Normal".
     */
    private fun checkoutTypeOf(cart: Cart): String {
        val anyNormalDelivery = cart.items.any { it.quantityNormalDelivery > 0 }
        val anyLastMinuteDelivery = cart.items.any { it.quantityLastMinute > 0 }
        return when {
            anyNormalDelivery && anyLastMinuteDelivery -> "Checkout Normal_Checkout 2h"
            anyLastMinuteDelivery -> "Checkout 2h"
            else -> "Checkout Normal"
        }
    }

    /**
     * Items without tracking or without the field are dropped, and the list is sent as its
     * toString text, so categories "Shoes" and null give "[Shoes]".
     */
    private fun contentCategories(wishListProduct: List<WithTracking>): Pair<String, Any> =
        "content_category" to wishListProduct.mapNotNull { it.tracking?.category }.toString()

    private fun contentIds(wishListProduct: List<WithTracking>): Pair<String, Any> =
        "content_ids" to wishListProduct.mapNotNull { it.tracking?.sizeUuid }.toString()

    private fun contentNames(wishListProduct: List<WithTracking>): Pair<String, Any> =
        "content_name" to wishListProduct.mapNotNull { it.tracking?.name }.toString()

    /**
     * Uses only the first promo code; with none, a single space is sent rather than an empty
     * string.
     */
    private fun couponProperty(cart: Cart): Pair<String, Any> =
        "coupon" to (cart.promoCodes.firstOrNull()?.name ?: " ")

    /**
     * Builds one map per cart item with quantity appended; an item without tracking yields a map
     * holding only its quantity.
     */
    private fun productsProperty(
        items: List<ProductCartItem>,
        dataSelection: VariantDataSelection,
    ): Pair<String, Any> =
        "products" to items.map { cartItem ->
            (cartItemProperties(cartItem, dataSelection) + ("quantity" to cartItem.quantity)).toMap()
        }

    /**
     * Base builder for every product-like payload: identity, price and catalogue fields are always
     * added when present, and the flags add label, brand, value, currency, variant and url.
     */
    private fun productProperties(
        product: WithTracking,
        dataSelection: VariantDataSelection,
        index: Int?,
    ): List<Pair<String, Any?>> {
        // Read on every call, so the currency fallback follows the current country configuration.
        val state = rootState.confState
        val defaultCurrency = state?.country?.isoCurrencyGlobalE
        val ret: ArrayList<Pair<String, Any?>> = ArrayList()
        val tracking = product.tracking
        ret.addIfNotNull("product_id", tracking?.sizeUuid)
        ret.addIfNotNull("sku", tracking?.ean)
        ret.addIfNotNull("name", tracking?.name)
        if (dataSelection.label)
            tracking?.name?.let { ret.add("label" to it) }
        if (dataSelection.brand)
            tracking?.brand?.let { ret.add("brand" to it) }
        // Price is always sent and divided by 100: a tracking price of 1999.0 becomes 19.99, and
        // missing tracking sends 0.0.
        ret.add(
            "price" to (tracking?.price ?: 0.0) / 100
        )
        if (dataSelection.value)
            ret.add("value" to (tracking?.price ?: 0.0) / 100)
        if (dataSelection.currency)
            // The tracking currency wins; otherwise the country's currency is used, which may
            // itself be null.
            ret.add("currency" to (tracking?.currency ?: defaultCurrency))
        // Positions are one-based: list index 0 is sent as position 1; a null index omits the key.
        if (index != null)
            ret.add("position" to (index + 1))
        ret.addIfNotNull("category", tracking?.category)
        ret.addIfNotNull("inter_category", tracking?.categoryReference)
        ret.addIfNotNull("product_code", tracking?.code)
        ret.addIfNotNull("productUUID", tracking?.productUuid)
        // The variant field repeats the tracking name, as label does.
        if (dataSelection.variant)
            tracking?.name?.let { ret.add("variant" to it) }
        ret.addIfNotNull("collection", tracking?.collection)
        ret.addIfNotNull("color", tracking?.variantParentColor)
        if (dataSelection.url)
            tracking?.url?.let {
                ret.add("url" to WEB_DOMAIN + it)
            }
        return ret
    }

    private fun cartItemProperties(
        cartItem: ProductCartItem,
        dataSelection: VariantDataSelection,
    ): List<Pair<String, Any?>> {
        val ret: ArrayList<Pair<String, Any?>> = ArrayList()
        val tracking = cartItem.tracking
        // Without tracking data no product fields are sent at all.
        if (tracking == null) {
            return ret
        }
        // Passes no index, so cart items never carry a position.
        ret += productProperties(cartItem, dataSelection, null)
        return ret.toList()
    }

    /**
     * Adds availability and stock after the base fields when their flags are set.
     */
    private fun variantProperties(
        variant: Variant,
        dataSelection: VariantDataSelection,
        index: Int?,
    ): List<Pair<String, Any?>> {
        val ret: ArrayList<Pair<String, Any?>> = ArrayList()
        ret += productProperties(variant, dataSelection, index)
        if (dataSelection.productStatus)
            ret += "productStatus" to variant.available
        if (dataSelection.productStock)
            ret += "productStock" to variant.stock
        return ret.toList()
    }

    /**
     * Same as variantProperties, but stock comes from webStockAvailable.
     */
    private fun wishListProductProperties(
        product: WishListProduct,
        dataSelection: VariantDataSelection,
        index: Int?,
    ): List<Pair<String, Any?>> {
        val ret: ArrayList<Pair<String, Any?>> = ArrayList()
        ret += productProperties(product, dataSelection, index)
        if (dataSelection.productStatus)
            ret += "productStatus" to product.available
        if (dataSelection.productStock)
            ret += "productStock" to product.webStockAvailable
        return ret.toList()
    }

    /**
     * Joins the labels of the normal and last-minute selections with "_", so "Home" and "Express"
     * give "Home_Express"; when both are missing the value is an empty string.
     */
    private fun shippingMethodProperty(
        deliverySelection: DeliverySelection?,
    ): Pair<String, String> =
        "shipping_method" to (listOfNotNull(
            deliverySelection?.selectionNormal?.mode?.label,
            deliverySelection?.selectionLastMinute?.mode?.label
        ).joinToString("_"))

    /**
     * Order is event properties, then the fixed defaults, then site, currency and lowercased
     * language from confState; without confState those last three are simply left out.
     */
    private fun withSiteProperties(properties: List<Pair<String, Any?>>): List<Pair<String, Any?>> =
        properties + defaultProperties + rootState.confState?.let {
            listOf(
                "site" to it.country.idSiteArcane,
                "siteCurrency" to it.currency,
                "langue" to it.idLang.lowercase()
            )
        }.orEmpty()

    /**
     * Public entry for callers that already hold a list; a fresh ArrayList is made because the
     * listener takes that type.
     */
    fun track(event: String, propertiesList: List<Pair<String, Any?>>) {
        val allProperties = withSiteProperties(propertiesList)
        segment.trackEventWithItems(event, ArrayList(allProperties))
    }

    /**
     * Vararg variant of track with the same site properties and send path.
     */
    private fun trackEvent(event: String, vararg properties: Pair<String, Any?>) {
        val allProperties = withSiteProperties(properties.toList())
        segment.trackEventWithItems(event, ArrayList(allProperties))
    }

    /**
     * Reads only the already loaded user-info value and never triggers a load, so before it loads
     * or when logged out the email is an empty string.
     */
    fun userEmailProperty(): Pair<String, String> {
        val userEmail = rootState.connectedConfState?.paymentActions?.userInfosState?.value?.email
            ?.let { segment.sanitizeName(it) }
        return "adresse-email" to (userEmail ?: "")
    }


    /**
     * Null until onDeliverySelected runs; onCheckoutStepViewed and trackVariantsSuspend reuse it
     * afterwards.
     */
    private var paymentMethod: String? = null
    /**
     * Appended to every event by withSiteProperties.
     */
    private val defaultProperties: List<Pair<String, String>> = listOf(
        "siteBrand" to "lumeria",
        "environment" to SEGMENT_ENV,
        "platform" to "app-android",
    )
    /**
     * Ordered (title, id) nodes of the current browsing path, changed only in onFilterApplied.
     */
    private var navigationPath: List<Pair<String, Int>> = listOf()
    /**
     * Last breadcrumb given to onFilterApplied, reused as type-contenu by several later events.
     */
    private var breadcrumb: String = ""

    /**
     * Joins each node as name/id with "||": nodes ("Women", 3) and ("Shoes", 7) give
     * "Women/3||Shoes/7"; an empty path gives "".
     */
    fun navPathProperty(): Pair<String, String> {
        return "navPath" to navigationPath.joinToString(
            separator = "||"
        ) { (name, id) ->
            "$name/$id"
        }
    }

    /**
     * The title of the deepest node, or an empty string before any navigation.
     */
    fun pageNameProperty(): Pair<String, String> =
        "page-name" to (navigationPath.lastOrNull()?.first ?: "")

    private val contentTypeProperty = "content_type" to "product"

    /**
     * Sends "Click country" with the given iso2 code.
     */
    override fun onSearchQueried(iso2: String) {
        trackEvent(
            "Click country",
            "country" to iso2
        )
    }

    /**
     * Sends "Search click" carrying only the site-wide properties.
     */
    override fun onCartCleared() {
        trackEvent(
            "Search click"
        )
    }

    /**
     * The title is lowercased as the query and only the list size is sent, not the products
     * themselves.
     */
    override fun onListViewed(title: String, products: ArrayList<Product>) {
        trackEvent(
            "Products Searched",
            "query" to title.lowercase(),
            "result-nb" to products.size,
            userEmailProperty(),
            navPathProperty()
        )
    }

    /**
     * Sends "Product Quick Shop Closed" with every flag except productStatus, so stock is
     * included, plus content fields from the single selected variant.
     */
    override fun onProductViewed(product: Product, index: Int?) {
        track(
            "Product Quick Shop Closed",
            variantProperties(
                product.selectedVariant,
                VariantDataSelection.allFlags.copy(productStatus = false),
                index
            ) + listOf(
                contentCategories(listOf(product.selectedVariant)),
                contentIds(listOf(product.selectedVariant)),
                contentNames(listOf(product.selectedVariant)),
                contentTypeProperty
            )
        )
    }

    /**
     * Sends "Product Added" for a wishlist item with quantity fixed at 1 and the cart number as
     * cart_id.
     */
    override fun onWishListAddedToCart(
        cart: Cart,
        variant: WishListProduct,
        index: Int?,
    ) {
        track(
            "Product Added",
            wishListProductProperties(
                variant,
                dataSelection = VariantDataSelection.partialFlags,
                index
            ) + listOf(
                "event-type" to "Product page",
                userEmailProperty(),
                "quantity" to 1,
                "cart_id" to cart.number
            )
        )
    }

    /**
     * Sends "Product Alert" with label and value only.
     */
    override fun onWishListProductAdded(variant: WishListProduct) {
        track(
            "Product Alert",
            wishListProductProperties(variant, VariantDataSelection(label = true, value = true), null)
        )
    }

    /**
     * Sends "Product Added to Wishlist" with partialFlags plus the user email.
     */
    override fun onWishListProductRemoved(variant: WishListProduct) {
        track(
            "Product Added to Wishlist",
            wishListProductProperties(
                variant,
                VariantDataSelection.partialFlags,
                null
            ) + listOf(userEmailProperty())
        )
    }

    /**
     * Sends "Product Removed from Wishlist" with partialFlags minus currency.
     */
    override fun onWishListProductViewed(variant: WishListProduct) {
        track(
            "Product Removed from Wishlist",
            wishListProductProperties(
                variant,
                VariantDataSelection.partialFlags.copy(currency = false),
                null
            )
        )
    }

    /**
     * Sends "addPromoCode" with the code as both coupon and label, and OK or KO from the
     * availability flag.
     */
    override fun onLoginStateChanged(code: String, available: Boolean) {
        trackEvent(
            "addPromoCode",
            "coupon" to code,
            "label" to code,
            "statut-coupon" to if (available) "OK" else "KO",
        )
    }


    /**
     * Sends "Gift Card Added"; the step number is used as both the amount and the value, and the
     * recipient email goes through sanitizeName.
     */
    override fun trackIndexedEvent(step: Int, recipientEmail: String) {
        trackEvent(
            "Gift Card Added",
            userEmailProperty(),
            "recipient" to segment.sanitizeName(recipientEmail),
            "giftcard-amount" to step,
            "value" to step,
        )
    }


    /**
     * Sends "Totebag Added" with the given value twice and the cart total alongside.
     */
    override fun onCartTotalChanged(cart: Cart, value: Double) {
        trackEvent(
            "Totebag Added",
            "totebagValue" to value,
            "value" to value,
            "cartValue" to cart.totalTTC
        )
    }


    /**
     * Does nothing when no connected state exists; otherwise it starts a fire-and-forget
     * coroutine, so the caller returns before the listener's trackScreen runs.
     */
    override fun onSessionStarted() {
        (rootState.connectedConfState)?.let { state ->
            CoroutineScope(Dispatchers.Default).launch {
                // Loads user infos and addresses first; only the first address postcode is sent. A
                // failure in either load or the send is logged and swallowed, so nothing is sent.
                try {
                    segment.trackScreen(
                        state.connectedState.userId,
                        segment.sanitizeName(state.paymentActions.userInfosState.load(null).email),
                        state.deliveryActions.addresses.load(null).firstOrNull()?.postcode
                    )
                } catch (e: Exception) {
                    SkAnalyticsLogger.TAG.error("Problème au track identify Segment", e)
                }
            }
        }
    }

    /**
     * Sends "Product List Viewed" with only the first 25 products, so their positions run 1 to 25.
     */
    override fun onOrderTracked(title: String, products: ArrayList<Product>) {
        val trackVariants = products.take(25).map { it.selectedVariant }
        trackEvent(
            "Product List Viewed",
            "type-contenu" to "Liste produit",
            "page-name" to "Liste produit",
            "list_id" to title.lowercase(),
            "category" to title.lowercase(),
            contentCategories(trackVariants),
            contentIds(trackVariants),
            contentNames(trackVariants),
            contentTypeProperty,
            navPathProperty(),
            "event-type" to "Product List",
            "products" to trackVariants.mapIndexed { index, product ->
                variantProperties(
                    product,
                    VariantDataSelection(
                        brand = true,
                        productStatus = true,
                        url = true,
                    ),
                    index
                ).toMap()
            }
        )
    }

    override fun onVariantShared(variant: Variant) {
        track(
            "Product Personalization Clicked",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null)
        )
    }

    override fun onVariantSelected(variant: Variant) {
        track(
            "Click completez le look",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null)
        )
    }

    /**
     * Keeps navigationPath as a path: reset starts over with this node, a known id cuts the path
     * back to that node, and an unknown id appends it.
     */
    override fun onFilterApplied(
        title: String,
        id: Int,
        breadcrumb: String,
        reset: Boolean,
    ) {
        if (!reset) {
            // Matching is by id only, so a node with a new title but a known id still truncates.
            val node = navigationPath.find { it.second == id }
            navigationPath = if (node == null) {
                navigationPath + (title to id)
            } else {
                // Keeps the prefix up to and including the match: path A/1, B/2, C/3 with id 2
                // becomes A/1, B/2.
                navigationPath.slice(0..navigationPath.indexOf(node))
            }
        } else {
            navigationPath = listOf(title to id)
        }
        // The parameter shadows the field, hence the explicit this.
        this.breadcrumb = breadcrumb
        // Logged in means any connectedState is present.
        val userLoginState =
            if (rootState.connectedState != null) "Logged" else "UnLogged"
        // The event is named after the node title and sent through the listener's trackEvent
        // rather than trackEventWithItems.
        segment.trackEvent(
            title,
            ArrayList(withSiteProperties(
                listOf(
                    "breadcrumb" to breadcrumb,
                    navPathProperty(),
                    "statut-connexion" to userLoginState,
                    "type-contenu" to breadcrumb,
                    "user-id" to (rootState.connectedState?.userId ?: ""),
                    userEmailProperty()
                )
            ))
        )
    }

    /**
     * Sends "Product Personalization Closed" with label and value.
     */
    override fun onVariantViewed(variant: Variant) {
        track(
            "Product Personalization Closed",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null)
        )
    }

    /**
     * Sends "Product Viewed" with the page and navigation context first, then the selected variant
     * with every flag.
     */
    override fun onProductRemoved(product: Product, index: Int?) {
        track(
            "Product Viewed",
            listOf(
                "type-contenu" to "Page produit",
                pageNameProperty(),
                navPathProperty(),
                userEmailProperty(),
                "event-type" to "Product page",
                contentCategories(listOf(product.selectedVariant)),
                contentIds(listOf(product.selectedVariant)),
                contentNames(listOf(product.selectedVariant)),
                contentTypeProperty
            ) + variantProperties(product.selectedVariant, VariantDataSelection.allFlags, index)
        )
    }

    /**
     * Sends "Product Added to Wishlist" using partialFlags.
     */
    override fun onVariantAddedToWishList(variant: Variant) {
        track(
            "Product Added to Wishlist",
            variantProperties(variant, VariantDataSelection.partialFlags, null)
        )
    }

    /**
     * Sends "Click latest products viewed" with label and value.
     */
    override fun onVariantRemovedFromWishList(variant: Variant) {
        track(
            "Click latest products viewed",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null)
        )
    }

    /**
     * Sends "Product Shared" with brand, url and variant name.
     */
    override fun onVariantFavorited(variant: Variant) {
        track(
            "Product Shared",
            variantProperties(variant, VariantDataSelection(brand = true, url = true, variant = true), null)
        )
    }

    /**
     * Sends "Product Removed from Wishlist" with partialFlags minus currency.
     */
    override fun onVariantAddedToCart(variant: Variant) {
        track(
            "Product Removed from Wishlist",
            variantProperties(
                variant,
                VariantDataSelection.partialFlags.copy(currency = false),
                null
            )
        )
    }

    /**
     * Sends "Product sold out" with the current navPath and nonInterraction 1.
     */
    override fun onVariantDetailViewed(variant: Variant) {
        track(
            "Product sold out",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null) +
                    listOf(navPathProperty(), "nonInterraction" to 1)
        )
    }

    /**
     * Sends "Product Clicked"; the index is never null here, so position is always sent.
     */
    override fun onProductImpression(product: Product, index: Int) {
        track(
            "Product Clicked",
            variantProperties(
                product.selectedVariant,
                dataSelection = VariantDataSelection(
                    brand = true,
                    productStatus = true,
                    url = true,
                    variant = true
                ),
                index
            )
        )
    }

    /**
     * Sends "Size sold out" with the chosen size and the stored breadcrumb and page name.
     */
    override fun onVariantSizeChosen(variant: Variant, size: String) {
        track(
            "Size sold out",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null)
                    + listOf(
                "type-contenu" to breadcrumb,
                pageNameProperty(),
                "nonInterraction" to 1,
                "size" to size
            )
        )
    }

    /**
     * Sends "Product Personalization Viewed" with nonInterraction 1.
     */
    override fun onVariantImpression(variant: Variant) {
        track(
            "Product Personalization Viewed",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null) +
                    ("nonInterraction" to 1)
        )
    }

    /**
     * Sends "Click details" with label and value.
     */
    override fun onVariantRemoved(variant: Variant) {
        track(
            "Click details",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null)
        )
    }

    /**
     * Sends "Without Product Personalization" with label and value.
     */
    override fun onVariantDeselected(variant: Variant) {
        track(
            "Without Product Personalization",
            variantProperties(variant, VariantDataSelection(label = true, value = true), null)
        )
    }

    /**
     * Sends "Quantity Removed" from a new coroutine, so the event may go out after events tracked
     * later on the calling thread.
     */
    override fun onCartItemPriced(price: Double, cartItem: ProductCartItem) {
        CoroutineScope(Dispatchers.Default).launch {
            track(
                "Quantity Removed",
                cartItemProperties(cartItem, VariantDataSelection(label = true, value = true))
                        + ("cartValue" to price)
            )
        }
    }

    /**
     * Sends "Product Added"; the late flag only changes the event-type text, and quantity is fixed
     * at 1.
     */
    override fun onCartItemChanged(cart: Cart, late: Boolean, variant: Variant, index: Int?) {
        track(
            "Product Added",
            variantProperties(variant, VariantDataSelection.partialFlags, index) + listOf(
                "event-type" to if (late) "Product page - Livraison Paris 2h" else "Product page",
                userEmailProperty(),
                "quantity" to 1,
                "cart_id" to cart.number
            )
        )
    }

    /**
     * Sends "Quantity Added" asynchronously like onCartItemPriced, with the given price as
     * cartValue.
     */
    override fun onCartItemPriceChanged(price: Double, cartItem: ProductCartItem) {
        CoroutineScope(Dispatchers.Default).launch {
            track(
                "Quantity Added",
                cartItemProperties(cartItem, VariantDataSelection(label = true, value = true)) +
                        ("cartValue" to price)
            )
        }
    }

    /**
     * Sends "Product Removed"; quantity is appended even when the item has no tracking data.
     */
    override fun onCartItemRemoved(cartItem: ProductCartItem) {
        track(
            "Product Removed",
            cartItemProperties(
                cartItem,
                VariantDataSelection.partialFlags.copy(productStatus = false)
            ) + ("quantity" to cartItem.quantity)
        )
    }

    /**
     * Sends "Change_Country" with the iso2 code as both country and label.
     */
    override fun onCountrySelected(country: Country) {
        trackEvent("Change_Country", "country" to country.iso2, "label" to country.iso2)
    }

    /**
     * Items without a code or without an entry in the loaded map are dropped, so the result can be
     * shorter than cartItems and indexes may not line up; with no cart state or no loaded map the
     * result is empty.
     */
    override suspend fun loadVariantsSuspend(cartItems: List<ProductCartItem>): List<Variant> {
        return rootState.cartState?.addressActions?.variantTracking?.load(null)?.let { trackingMap ->
            cartItems.mapNotNull { cartItem ->
                cartItem.code?.let { code ->
                    trackingMap[code]
                }
            }
        }.orEmpty()
    }

    /**
     * Returns null when the item has no code, no cart state exists or the code is not in the
     * loaded map.
     */
    override suspend fun variantFromCartItem(cartItem: ProductCartItem): Variant? {
        val code = cartItem.code ?: return null
        return rootState.cartState?.addressActions?.variantTracking?.load(null)?.get(code)
    }

    /**
     * Sends "Order Completed". onSessionStarted runs first but only launches its own coroutine, so
     * that call may finish after this event; without a cart no event is sent.
     */
    override suspend fun trackVariantsSuspend(orderNumbers: List<String>) {
        onSessionStarted()
        val cart = rootState.cartState?.cart ?: return
        // Revenue is total minus taxes and subtotal also drops shipping: total 120, taxes 20 and
        // shipping 10 give revenue 100 and subtotal 90; the payment type may be null if
        // onDeliverySelected never ran.
        track(
            "Order Completed",
            listOf(
                "checkout_id" to cart.number,
                "order_id" to orderNumbers.joinToString("_"),
                "affiliation" to "Online Store Lumeria",
                "total" to cart.totalTTC,
                "revenue" to cart.totalTTC - cart.taxes,
                "subtotal" to cart.totalTTC - cart.taxes - cart.shippingTTC,
                "shipping" to cart.shippingTTC,
                "tax" to cart.taxes,
                "discount" to cart.discountsTotalTTC,
                couponProperty(cart),
                "currency" to cart.isoCurrency,
                contentCategories(cart.items),
                contentIds(cart.items),
                contentNames(cart.items),
                contentTypeProperty,
                "productValue" to cart.totalTTC,
                "type-contenu" to "CheckoutEEC",
                "page-name" to "Purchase",
                productsProperty(
                    cart.items,
                    VariantDataSelection(brand = true, url = true)
                ),
                customerType(),
                "transactionPaymentType" to paymentMethod,
                "promotionalCampaignCode" to (cart.operations.firstOrNull()?.name ?: ""),
                "transactionShippingMethod" to shippingMethodProperty(
                    rootState.cartState?.cartActions?.selectionState?.get()
                ).second,
                "transactionShippingCountry" to (cart.normalDeliveyAddress?.country
                    ?: ""),
                "transactionShippingCity" to (cart.normalDeliveyAddress?.city ?: ""),
                userEmailProperty(),
                "checkoutType" to checkoutTypeOf(cart)
            )
        )
    }

    /**
     * Counts loaded orders: none or no connected state gives "Prospect", one gives "New Customer",
     * two or more give "Repeat Customer".
     */
    private suspend fun customerType(): Pair<String, String> =
        "type_client" to when (rootState.connectedConfState?.paymentActions?.orderState?.load(null)?.size
            ?: 0) {
            0 -> "Prospect"
            1 -> "New Customer"
            else -> "Repeat Customer"
        }

    /**
     * Only entries that are WithTracking feed the content fields; the products list still comes
     * from cart.items.
     */
    override suspend fun cartViewed(cart: Cart, variants: List<*>) {
        val productList = variants.filterIsInstance<WithTracking>()
        val checkoutType = checkoutTypeOf(cart)
        // Falls back to an empty id when no cart state exists.
        val cartId: String = rootState.cartState?.cartId ?: ""
        trackEvent(
            "Cart Viewed",
            "type-contenu" to breadcrumb,
            pageNameProperty(),
            "cart_id" to cartId,
            contentCategories(productList),
            contentIds(productList),
            contentNames(productList),
            contentTypeProperty,
            "productValue" to cart.totalTTC,
            "checkoutType" to checkoutType,
            "cartValue" to cart.totalTTC,
            "timeLeft" to ((cart.expirationDate.timeUntil(Clock.System.now()))
                .toLong(DurationUnit.MINUTES)),
            couponProperty(cart),
            "label" to checkoutType,
            "value" to cart.totalTTC,
            productsProperty(
                cart.items,
                dataSelection = VariantDataSelection(brand = true, url = true),
            )
        )
    }

    /**
     * Sends "Checkout Started" with cart totals, coupon, checkout type and product maps with brand
     * and url.
     */
    override suspend fun checkoutStarted(cart: Cart) {
        trackEvent(
            "Checkout Started",
            "type-contenu" to "Virtual Page View",
            "page-name" to "Page panier",
            "value" to cart.totalTTC,
            couponProperty(cart),
            "currency" to cart.isoCurrency,
            "productValue" to cart.totalTTC,
            "checkoutType" to checkoutTypeOf(cart),
            userEmailProperty(),
            productsProperty(
                cart.items,
                dataSelection = VariantDataSelection(brand = true, url = true),
            )
        )
    }

    /**
     * A "scheme" method in any letter case is stored as "Carte Bancaire", other methods as given;
     * storing happens before the send so later checkout events reuse it.
     */
    override fun onDeliverySelected(cart: Cart, delivery: DeliverySelection?, paymentMethod: String?) {
        this.paymentMethod = if (paymentMethod?.lowercase() == "scheme") {
            "Carte Bancaire"
        } else {
            paymentMethod
        }
        // listOfNotNull drops the shipping and payment pairs when either is absent; the step is
        // always 3.
        track(
            "Payment Info Entered",
            listOfNotNull(
                "checkout_id" to cart.number,
                "step" to 3,
                delivery?.let { shippingMethodProperty(it) },
                this.paymentMethod?.let { "payment_method" to it },
                contentCategories(cart.items),
                contentIds(cart.items),
                contentNames(cart.items),
                contentTypeProperty,
                "currency" to cart.isoCurrency,
                "cartValue" to cart.totalTTC,
                couponProperty(cart),
                userEmailProperty(),
                "type-contenu" to "CheckoutEEC",
                "page-name" to "Payment Method",
                "checkoutType" to checkoutTypeOf(cart)
            )
        )
    }

    /**
     * Sends "Checkout Step Completed" with the stored payment method, so it carries one only after
     * onDeliverySelected.
     */
    override fun onCheckoutStepViewed(
        step: Int,
        pageName: String,
        typeContenu: String,
        cart: Cart,
        delivery: DeliverySelection?,
    ) {
        // Shipping and payment pairs are left out rather than sent empty when their sources are
        // null.
        track(
            "Checkout Step Completed",
            listOfNotNull(
                "checkout_id" to cart.number,
                "page-name" to pageName,
                "type-contenu" to typeContenu,
                "checkoutType" to checkoutTypeOf(cart),
                "cartValue" to cart.totalTTC,
                "step" to step,
                couponProperty(cart),
                delivery?.let { shippingMethodProperty(delivery) },
                paymentMethod?.let { "payment_method" to it }
            )
        )
    }

    /**
     * Sends "Checkout Step Viewed"; cartValue is only included for connected users.
     */
    override suspend fun trackCheckoutStepSuspend(
        step: Int,
        pageName: String,
        cart: Cart,
        isConnected: Boolean,
        delivery: DeliverySelection?,
    ) {
        val products = cart.items
        track(
            "Checkout Step Viewed",
            listOfNotNull(
                "checkout_id" to cart.number,
                "step" to step,
                contentCategories(products),
                contentIds(products),
                contentNames(products),
                contentTypeProperty,
                couponProperty(cart),
                "type-contenu" to "Virtual Page View",
                "page-name" to pageName,
                productsProperty(
                    cart.items,
                    dataSelection = VariantDataSelection(brand = true, url = true),
                ),
                "checkoutType" to checkoutTypeOf(cart),
                if (isConnected) "cartValue" to cart.totalTTC else null,
                delivery?.let {
                    shippingMethodProperty(it)
                },
            )
        )
    }

    /**
     * Sends "Sign-up click" with only the site-wide properties.
     */
    override fun onCheckoutCompleted() {
        trackEvent(
            "Sign-up click",
        )
    }

    /**
     * error-type is the HTTP status of a ResponseException wrapped in a WrappedException, so a 404
     * gives "404"; any other error sends an empty string.
     */
    override fun onTrackingError(error: Exception) {
        AppLogger.verbose("errorPage   ex : $error")
        trackEvent(
            "Error page",
            "type-contenu" to breadcrumb,
            pageNameProperty(),
            navPathProperty(),
            "error-type" to when (error) {
                is WrappedException -> {
                    (error.cause as? ResponseException)?.response?.status?.value?.toString() ?: ""
                }

                else -> ""
            }
        )
    }

}
