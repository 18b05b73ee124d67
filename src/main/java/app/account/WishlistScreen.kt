package app.account

import app.callbacks.StateCallback
import app.dispatch2.LambdaDispatcher
import app.factory.ServiceLocator
import app.image.ImageTapHandler
import app.lookbook.LazyInitializer
import app.lookbook.ViewModelAction
import app.pager.LoadingController
import app.pager.ObserverDispatcher
import app.pager.CoroutineLauncher
import app.refresh.RefreshHandler
import app.state2.ConnectedConfState2
import app.updates.UpdateHandler
import app.wishlist.ProductListSection
import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.launch
import screens.shop.getDisplayName
import app.wishlist.wishListTitle

class WishlistScreen(connectedConfState: ConnectedConfState2) : BaseWishlistPresenter(connectedConfState) {

    internal val subscriptions = LoadingController()
    fun getSubscriptions(): LoadingController = subscriptions

    /**
     * Created lazily, but uiState reads its header during construction, so it exists once the
     * presenter is built.
     */
    internal val wishList: ProductListSection by lazy(ImageTapHandler(8, this) as () -> ProductListSection)

    /**
     * Built eagerly and declared before uiState, which reads its header. Initializers run in
     * declaration order.
     */
    internal val alertsList = ProductListSection(
        this,
        ServiceLocator.accountRepository.alerts(),
        ServiceLocator.accountRepository.alertsState(),
        ViewModelAction(8, this),
        ServiceLocator.shopRepository.config(),
        ServiceLocator.shopRepository.state(),
        LambdaDispatcher(16, this),
        ObserverDispatcher(17, this),
        LazyInitializer(11),
    )

    val uiState =
        ServiceLocator.sessionService.createState(this, alertsList.header, subscriptions.visibilityView, wishList.header, StateCallback(4, this))

    override val proxy get() = uiState

    init {
        // Collection starts in init, after all property initializers, so the lists and uiState
        // already exist when updates arrive.
        CoroutineLauncher.observe(this, store.wishlistUpdates(), UpdateHandler(12, this), 63)
        CoroutineLauncher.observe(this, store.alertUpdates(), RefreshHandler(17, this), 63)
        // Both lists load as the page opens (a pull reloads them: StateCallback 4).
        launch { store.submitCartRequest() }
    }

    /**
     * The wish-list section (the lazy [wishList]: ImageTapHandler 8), in the alerts section's form: its label, its
     * see-all link (the whole wish list), the icons of a product in the wish list and of one not in it, the icon tap
     * that puts a product in (UiCallbackDispatcher 14) or takes it out, and the empty list's row.
     */
    internal fun createWishListSection(): ProductListSection = ProductListSection(
        this,
        ServiceLocator.strings.wishListTitle(),
        ServiceLocator.accountRepository.alertsState(),
        { openWishList() },
        ServiceLocator.shopRepository.wishListed(),
        ServiceLocator.shopRepository.notWishListed(),
        app.dispatch2.UiCallbackDispatcher(14, this),
        { product: Any? -> CoroutineLauncher.launch(this) { wishlistRemove(product as ProductWithDataInterface) } },
        LazyInitializer(11),
    )

    /** Opens the whole wish list (the wish-list section's see-all), for the signed-in shopper. */
    private fun openWishList() {
        val connectedConfState = com.misavo.states.getRootState().connectedConfState ?: return
        pushScreen(app.wishlist.WishListPresenter(connectedConfState))
    }

    override fun onResume() {
        super.onResume()
        alertsList.applyPendingState()
        wishList.applyPendingState()
    }

    internal suspend fun alertAdd(product: ProductWithDataInterface) {
        // Only the display name goes to the store here, while alertRemove passes the whole
        // product.
        store.addAlert(product.getDisplayName())
    }

    internal suspend fun alertRemove(product: ProductWithDataInterface) {
        store.removeAlert(product)
    }

    internal suspend fun wishlistAdd(product: ProductWithDataInterface) {
        store.addToWishlist(product)
    }

    internal suspend fun wishlistRemove(product: ProductWithDataInterface) {
        store.removeFromWishlist(product)
    }
}
