/*
 * Keeps the shopper's cart in rootState.cartState and changes it through the cart API. Each add
 * method first checks whether the stored cart is missing or expired (CartMapper.isExpired). If so,
 * it builds a new cart through loadCartState; otherwise it acts on the stored cart's
 * addressActions. It then writes the resulting CartState back to rootState. loadCartState either
 * fetches the cart summary or adds an item on the server, finds the current country and maps the
 * response to a cart. currentState reads the global root state and clears a stored cart that has
 * expired.
 */
package app.cart

import app.analytics.AnalyticsInterface
import app.cart.request.CartApi
import app.checkout.ECardInfos
import app.checkout.PaymentConfirmation
import app.deeplink.AppLogger
import app.state2.CartState
import app.state2.ConfState
import app.state2.RootState
import app.util.AppContainer
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import com.misavo.states.CartStateInfos
import com.misavo.states.getRootState
import combinedata.BaseRepository
import combinedata.ObservableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class CartManagerImpl(val rootState: RootState):BaseRepository(null) {
    /** The running cart validity loop ([checkValidity]), cancelled and relaunched when the app restarts it. */
    var job: Job? = null
    /**
     * Both services come from AppContainer.instance, so the container must be set up before
     * construction, or the !! throws.
     */
    private val cartServices: CartApi =  AppContainer.instance!!.get(CartApi::class)
    private val segment: AnalyticsInterface = AppContainer.instance!!.get(AnalyticsInterface::class)

    val context : CoroutineContext = Dispatchers.IO + SupervisorJob()
    val state : ObservableState<PaymentConfirmation> = ObservableState(PaymentConfirmation.InitialCartState, null)

    /** The cart's state, as the main model reads it (the basket model reads it as [state]). */
    val sessionState: ObservableState<PaymentConfirmation> get() = state

    /** The cart API, under the names the main model (cartRepository) and the sign-in's session (cartService) read it by. */
    val cartRepository: CartApi get() = cartServices
    val cartService: CartApi get() = cartServices


    /** Drops the cart once it is about to expire, checking every minute until cancelled (CartValidityCheckLoop). */
    suspend fun checkValidity() = CartValidityCheckLoop(this).run()

    suspend fun addECardToBasket(confState: ConfState,
                            eCardInfos:ECardInfos) {
        var existingCartState = rootState.cartState

        // A missing cart, or an expired one, is reloaded from the server and stored
        // before the e-card action runs on it.
        if (existingCartState == null ||
            CartMapper.isExpired(existingCartState.cart)
        ) {
            // A null ean makes loadCartState fetch the summary without adding anything, so the
            // e-card action runs on the cart as it stands on the server.
            existingCartState = this.loadCartState(confState, ean = null, customized = null, customisation = null, null)
            rootState.cartState = existingCartState
        }
        // The action is handed to treatCartNotFound as a function reference instead of being
        // invoked here.
        existingCartState.addressActions.treatCartNotFound(
            AddECardAction(
                cartBM = existingCartState.addressActions,
                input = confState,
                card = eCardInfos
            )::execute
        )
    }
    suspend fun addToCart(confState: ConfState, variant: Variant,item:Item,initESize:Boolean,customisation: CustomizationSelection?,position :Int?) {
        var existingCartState = rootState.cartState

        val cart = if (
            existingCartState == null ||
            CartMapper.isExpired(existingCartState.cart)
        ) {
            // With no valid cart, the item is added as part of loading, because a non-empty ean
            // goes to addCustomisedItem, so no separate addItem call is needed.
            this.loadCartState(confState, item.ean, customized = initESize, customisation = customisation,null)
        } else {
            (existingCartState).addressActions.addItem(confState, listOf(item.ean),initESize,customisation,null)
            existingCartState
        }
        // The copy drops the medias and records the chosen item before the variant goes to
        // tracking and analytics.
        val updatedVariant = variant.copy(medias = emptyList(), selectedItem = item)
        (cart).addressActions.updateVariantTracking(updatedVariant.code, updatedVariant)
        segment.onCartItemChanged(cart.cart, initESize, updatedVariant, position)
        // The cart is stored only after tracking and analytics. If addItem or loading throws,
        // rootState keeps its previous cart.
        rootState.cartState = cart
    }

    suspend fun addWishListProduct(confState: ConfState, product: WishListProduct,position:Int?){

        var existingCartState = rootState.cartState

        // An expired cart is treated as absent, so a fresh one is loaded with the
        // product.
        if (existingCartState == null ||
            CartMapper.isExpired(existingCartState.cart)
        ) {
            existingCartState = null
        }

        // A null path, or a missing confState or confSettings, leaves localProduct null, and the
        // variant tracking below is then skipped.
        val localProduct = product.path?.let { rootState.confState?.confSettings?.fetchProduct(it) }
        val cart = if (
            existingCartState != null
        ) {
            existingCartState.addressActions.addItem(
                confState,
                listOf(product.ean),
                false,
                null,null
            )
            existingCartState
        } else {
            // A wish-list product is always added uncustomized, with customized false and no
            // selection.
            this.loadCartState(confState, product.ean, customized = false, customisation = null,null)
        }
        localProduct?.selectedVariant?.run {(cart).addressActions.updateVariantTracking(
            code = code,
            variant = this
        ) }

        segment.onWishListAddedToCart(cart.cart, product,position)
        rootState.cartState = cart
    }

    suspend fun loadCartState(
        confState: ConfState,
        ean: String?,
        customized: Boolean?,
        customisation: CustomizationSelection?,
        position :Long?
    ):CartState {
        // isNullOrEmpty treats an empty ean like null, so "" fetches the summary rather than
        // adding an item.
        val cartInfos: CartInfos = if (ean.isNullOrEmpty()) {
            val cartInfos = cartServices.getCartSummary(confState.country)
            // Prices are requested only for a connected user. A failure there is logged and does
            // not stop the cart from loading.
            try {
                confState.rootState.connectedState?.let {
                    cartServices.getCartPrices(confState.country, cartInfos.uuid, it)
                }
            } catch (e: Exception) {
                AppLogger.error(null, e)
            }
            cartInfos
        } else {
            cartServices.addCustomisedItem(
                confState.country, ean, customized,customisation,position
            )
        }

        // Liste des pays sera toujours non nulle
        val countryList = (rootState.configBusiness.addressCountries.value ).fetch(null)
        // The country is looked up by its iso2 code. If the list has no entry for it, loading
        // fails with IllegalStateException.
        val currentCountry = countryList[confState.country.iso2]
            ?: throw IllegalStateException("Pays courant non trouvé")

        val cart = CartMapper.toCart(cartInfos)
        return CartState(rootState, CartStateInfos(currentCountry, cartInfos.uuid, cart))
    }
    /**
     * An expired stored cart is cleared here, so callers get null.
     */
    fun currentState(): CartState? {
        // This method reads the state through getRootState() rather than the rootState field.
        val currentCartState = getRootState().cartState
        return if (currentCartState != null) {
            if (CartMapper.isExpired(currentCartState.cart)) {
                // The expired cart is cleared from the shared state as a side effect of reading
                // it.
                getRootState().cartState = null
                null
            } else {
                currentCartState
            }
        } else {
            null
        }
    }

}
