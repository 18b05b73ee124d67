package app.cart

import app.analytics.AnalyticsInterface
import app.checkout.Operation
import app.checkout.PaymentConfirmation
import com.misavo.models.cart.DonationArticle
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.states.getRootState
import combinedata.BaseRepository
import combinedata.defaultPersistence
import app.factory.ServiceLocator
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.deeplink.AppLogger
import app.cart.request.CartApi
import app.state2.CartState
import app.state2.ConfState
import app.state2.ConnectedConfState
import app.state2.ConnectedState
import app.state2.RootState
import app.state2.StateException

class CartBMImpl(
    country: String,
    private val rootState: RootState,
    internal val cartState: CartState,
): BaseRepository(country) {

    /**
     * Throws if the service locator scope is unset when this object is built.
     */
    internal val cartServices: CartApi = ServiceLocator.container!!.get(CartApi::class)

    private val segment: AnalyticsInterface = ServiceLocator.container!!.get(AnalyticsInterface::class)

    val variantTracking = BaseRepository.PersistedValue<Map<String, Variant>>(
        "MAP_CODE_VARIANT_TRACKING",
        MapSerializer(String.serializer(), Variant.serializer()),
        defaultPersistence(),
        linkedMapOf(),
    )

    var pendingError: String? = null

    /**
     * adds item in cart
     */
    suspend fun addItem(
        conf: ConfState,
        codes: List<String>,
        isLinkedOffer: Boolean,
        customizationSelection: CustomizationSelection?,
        operationOrGiftId: Long?
    ) {
        treatCartNotFound {
            cartServices.addEan(cartState, conf, isLinkedOffer, codes, customizationSelection, operationOrGiftId)
        }
    }

    suspend fun updateVariantTracking(code: String, variant: Variant) {
        // Read-modify-write; a second variant for the same code replaces the first.
        val map = variantTracking.get(null)
        variantTracking.set(map + (code to variant))
    }

    /**
     * adds donation item in cart
     */
    suspend fun addDonation(
        conf: ConfState,
        donationArticle: DonationArticle
    ) {
        donationArticle.variant?.let {
            updateVariantTracking(
                code = it.code,
                variant = it
            )
        }
        val total = cartState.cart.totalTTC
        addItem(
            conf = conf,
            codes = listOf(donationArticle.ean),
            customizationSelection = null,
            isLinkedOffer = false,
            operationOrGiftId = null,
        )
        // Difference of totals around the add, e.g. 50 before and 55 after gives 5. A failed add
        // throws before this.
        val amountAdded = cartState.cart.totalTTC - total
        segment.onCartTotalChanged(cartState.cart, amountAdded)
    }

    /**
     * gets list of operations for the current cart
     */
    suspend fun loadOperations(conf: ConfState, connectedState: ConnectedState): List<Operation> {
        // A cart that already has operations gets an empty list without a network call.
        if (cartState.cart.operations.isNotEmpty()) return listOf()

        return try {
            cartServices.getOperations(
                region = conf.country,
                cartId = cartState.cartId,
                connectedState = connectedState,
            ).map { operation ->
                Operation(
                    operation.id,
                    operation.title,
                    operation.name,
                    operation.description,
                    operation.validationText,
                    operation.cancelationText,
                    operation.products.map {
                        toSearchedShopProduct(
                            searchedProduct = it,
                            initialDeliveryMode = conf.country.isoCurrency,
                            globalEService = conf.toGlobalEService(),
                        )
                    },
                    operation.displayOnly,
                    operation.withChoice
                )
            }
        } catch (e: Exception) {
            AppLogger.instance.error("pb à la récupération de l'opération", e)
            listOf()
        }
    }

    /**
     * replaces an item of the cart
     */
    suspend fun replaceCartItem(conf: ConfState, item: ProductCartItem) {
        treatCartNotFound {
            cartServices.replaceCartItem(
                cart = cartState,
                conf = conf,
                itemId = item.id,
                siteId = null,
                ean = item.ean
            )
        }
    }

    /**
     * sets the quantity of an item of the cart
     */
    suspend fun setQuantity(conf: ConfState, itemId: String, quantity: Int) {
        SetQuantityLambda(this, conf, itemId, quantity)()
    }

    /**
     * bind EAN to operation in cart
     * this add eans product if necessary
     */
    suspend fun reconcileCartItem(conf: ConfState, operation: Operation) {
        val eans = operation.productCodes
        // first() throws on an operation with no products, so at least one is required.
        val anchorCode = eans.first()
        val itemMatchingAnchor = cartState.cart.items.find {
            it.isGift && it.ean in eans
        }
        // An operation item holding another EAN is replaced before the operation's EANs are added.
        if (itemMatchingAnchor?.ean != anchorCode && itemMatchingAnchor != null) {
            replaceCartItem(conf, itemMatchingAnchor)
        }
        // Returns early only when the matched item already holds the anchor EAN; otherwise every
        // operation EAN is added under the operation id.
        if (itemMatchingAnchor?.ean == anchorCode) {
            return
        } else {
            addItem(
                conf = conf,
                codes = eans.toList(),
                customizationSelection = null,
                isLinkedOffer = false,
                operationOrGiftId = operation.id,
            )
        }
    }

    /**
     * bind EAN to operation in cart
     * this add eans product if necessary
     */
    suspend fun updateProductItem(conf: ConfState, operation: Operation, product: Product) {
        val eanToBind = product.selectedVariant.selectedItem.ean
        val operationEans = operation.productCodes
        val itemMatchingAnchor = cartState.cart.items.find {
            it.isGift && operationEans.contains(it.ean)
        }
        // An operation item with a different EAN is replaced before the selected EAN is added.
        if (itemMatchingAnchor?.ean != eanToBind && itemMatchingAnchor != null) {
            replaceCartItem(conf, itemMatchingAnchor)
        }
        if (itemMatchingAnchor?.ean == eanToBind) {
            return
        } else {
            addItem(
                conf = conf,
                codes = listOf(eanToBind),
                customizationSelection = null,
                isLinkedOffer = false,
                operationOrGiftId = operation.id,
            )
        }
    }

    /**
     * tracks the orders created by the payment, then publishes the payment confirmation
     * and resets the cart state
     */
    suspend fun submitPayment(
        connectedState: ConnectedConfState,
        donationToken: String?,
        pspReference: String?,
        merchantReference: String?,
        adyenPaymentMethod: PaymentMethod
    ) {
        // The stored orders form the baseline; only fetched orders absent from it are tracked, so
        // known orders are not reported twice. With an empty baseline every fetched order counts
        // as new.
        val ordersBefore = connectedState.paymentActions.orderState.fetch(null)
        delay(2000)
        val orders = connectedState.paymentActions.orderState.refresh()
        val newOrders = if (ordersBefore.isEmpty()) {
            orders.toList()
        } else {
            orders.toList().filterNot { it in ordersBefore }
        }
        segment.trackVariantsSuspend(newOrders.map { it.id })
        val confirmation = PaymentConfirmation.Confirmation(
            givingToken = donationToken,
            pspReference = pspReference,
            merchantReference = merchantReference,
            paymentMethod = adyenPaymentMethod
        )
        // The cart state is cleared last, so a failure while fetching or tracking leaves the cart
        // in place.
        rootState.sessionActions.state.value = confirmation
        rootState.cartState = null
    }


    /**
     * Attaches the connected user ([connectedState]) to this cart before the Global-e checkout
     * (CartScopeImpl.getGlobalECheckoutUrl): PutUserOnOrderContinuation's request; nobody connected, nothing is sent.
     */
    suspend fun attachAccount(connectedState: ConnectedState?, conf: ConfState) =
        PutUserOnOrderContinuation(this, connectedState, conf)()

    /**
     * runs block and resets the cart state when the cart is not found (404); other errors reach the caller
     */
    suspend fun treatCartNotFound(block: suspend () -> Unit) {
        // A StateException with code 404 clears the cart state and is absorbed; any other, like
        // every other exception, propagates to the caller, which shows its message.
        try {
            block()
        } catch (e: StateException) {
            if (e.errorCode == 404) {
                getRootState().cartState = null
            } else {
                throw e
            }
        }
    }

    /**
     * returns the pending error and clears it
     */
    suspend fun takePendingError(conf: ConnectedConfState, hasUserChoice: Boolean): String? {
        // Skips the analytics update only when there is no pending error and the user made a
        // choice.
        if (pendingError == null && hasUserChoice) return null
        // A failed refresh leaves the cart as it was; the pending error is still handed back.
        try {
            treatCartNotFound {
                cartServices.updateAnalytics(cartState, conf)
            }
        } catch (e: StateException) {
        }
        // Read and clear, so each pending error is returned once.
        return pendingError.also {
            pendingError = null
        }
    }
}

/**
 * Duplicate EANs collapse, and the first product's EAN stays first, which is the anchor in
 * reconcileCartItem.
 */
private val Operation.productCodes get() = articles.map { it.selectedVariant.selectedItem.ean }.toSet()

/** Adds [codes] to the cart (with the operation or gift they belong to) and keeps the cart the server answers. */
private suspend fun CartApi.addEan(
    cartState: CartState,
    conf: ConfState,
    isLinkedOffer: Boolean,
    codes: List<String>,
    customization: CustomizationSelection?,
    operationOrGiftId: Long?,
) {
    cartState.cart = addToCart(
        conf.country, cartState.cartId, isLinkedOffer, codes, customization?.message, customization?.color,
        customization?.position, customization?.type, customization?.format, operationOrGiftId
    ).toModelObject()
}

/** Takes the item [itemId] out of the cart (quantity 0), so that another EAN can take its place. */
private suspend fun CartApi.replaceCartItem(cart: CartState, conf: ConfState, itemId: String, siteId: String?, ean: String?) {
    cart.cart = setQuantity(conf.country, cart.cartId, itemId, 0).toModelObject()
}

/** Reads the cart again from the server, so prices and pending changes are the server's. */
private suspend fun CartApi.updateAnalytics(cartState: CartState, conf: ConnectedConfState) {
    cartState.cart = fetchCartInfos(conf.confState.country, cartState.cartId, conf.connectedState).toModelObject()
}
