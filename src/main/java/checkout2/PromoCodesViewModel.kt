package checkout2

import app.components.TitledActionItem
import app.deeplink.UriCallbackTask
import app.factory.ServiceLocator
import app.lookbook.ActionLambda
import app.lookbook.LazyInitializer
import app.pager.BaseScreen3
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.state2.CartState
import app.state2.ConnectedConfState
import cart.ActionItem
import cart.LabelItem
import cart.VerificationCodeItem
import serializers.ListUpdater
import cart.CreditItem
import cart.PromoCodeItem
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Credit
import pager.launchWithLoader

class PromoCodesViewModel(
    cartState: CartState, 
    connectedConfState: ConnectedConfState
) : PromoCodesBase(cartState, connectedConfState) {
    // Shared by the bottom sheet item and the tunnel state
    private val onAction = ActionLambda(::onEvent)
    private val bottomSheetItem = TitledActionItem(
        ServiceLocator.getAccountService().getTitle(), 
        onAction
    )
    /** The screen's action bar item, under the name its base releases it by. */
    internal val promoStore get() = bottomSheetItem
    val navigator = LoadingController()
    val flowState = ListContainer()
    private val cartFlow = LabelItem(ServiceLocator.getAccountService().getCartLabel())
    private val applyFlow = VerificationCodeItem(ActionResolver(this::onApplyCode))
    private val couponFlow = LabelItem(ServiceLocator.getAccountService().getCouponLabel())
    private val lazyState = lazy(LazyInitializer(23))
    private val messageFlow = ActionItem(UriCallbackTask(19, this))
    /**
     * This reads bottomSheetItem, flowState and navigator, so all three must be declared above it.
     */
    override val proxy: TunnelStateListener = ServiceLocator.getSessionService().createSwipeGallery(
        checkoutContext = this,
        dialogContent = bottomSheetItem.dialogContent,
        transitionHost = flowState.layout,
        visibilityView = navigator.visibilityView
    )

    init {
        (proxy as BaseScreen3<*>).setActionLambda(onAction)
        CoroutineLauncher.launch(scope = this) {
            // Credits are loaded once, before collection starts. Every cart update uses that same
            // value and never reloads it.
            val credits = interactor.getAvailableCredits()
            CoroutineLauncher.observe(
                this@PromoCodesViewModel,
                interactor.cartData,
                ListUpdater(6, credits, this@PromoCodesViewModel)
            )
        }
    }

    /** The action bar's back arrow: the screen closes. */
    fun onEvent() {
        close()
    }

    /** The code typed in the code entry, sent to the cart once its button (or the keyboard's Done) is tapped. */
    fun onApplyCode(code: String?) {
        code ?: return
        launchWithLoader(navigator) {
            interactor.cartState.checkoutActions.submitCart(interactor.connectedConfState.confState, interactor.connectedConfState.connectedState, code)
        }
    }

    /**
     * The list from one cart (ListUpdater kind 6): under the first heading the codes, operations and credits the basket
     * holds (each removed by its tap), the code entry, under the second heading the shopper's [credits] the basket does
     * not hold yet (each added by its tap), and the button that closes the screen.
     */
    fun showCodes(cart: Cart?, credits: List<Credit>) {
        val inBasket = cart?.credits.orEmpty().map { it.code }.toSet()
        val applied = ArrayList<CoroutineLauncher<*>>()
        cart?.promoCodes.orEmpty().forEach { code ->
            applied.add(PromoCodeItem(code) { launchWithLoader(navigator) { RemovePromoCodeCoroutine(this@PromoCodesViewModel, code)() } })
        }
        cart?.operations.orEmpty().forEach { code ->
            applied.add(PromoCodeItem(code) { launchWithLoader(navigator) { RemoveOperationCoroutine(this@PromoCodesViewModel, code)() } })
        }
        credits.filter { it.code in inBasket }.forEach { credit ->
            applied.add(CreditItem(credit, true) { launchWithLoader(navigator) { RemoveCreditCoroutine(this@PromoCodesViewModel, credit)() } })
        }
        val usable = credits.filter { it.code !in inBasket }
        // The screen's own rows (the two headings, the code entry, the close button) stand in every list: the list
        // releases a row that leaves it.
        val items = ArrayList<CoroutineLauncher<*>>()
        items.add(cartFlow)
        items.addAll(applied)
        items.add(applyFlow)
        items.add(couponFlow)
        usable.forEach { credit ->
            items.add(CreditItem(credit, false) { launchWithLoader(navigator) { AddCreditCoroutine(this@PromoCodesViewModel, credit)() } })
        }
        items.add(messageFlow)
        flowState.setItems(items)
    }
}
