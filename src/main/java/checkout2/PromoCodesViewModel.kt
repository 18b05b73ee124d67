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
        (proxy as BaseScreen3).setActionLambda(onAction)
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
}
