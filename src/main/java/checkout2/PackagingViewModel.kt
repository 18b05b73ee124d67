/*
 * Checkout step screen for choosing packaging options. It collects the references of options
 * already selected, and lists a header plus one selection row per article. It also follows cart
 * updates from the base step's connected state. The price, tax, items and flow states supply the
 * views handed to the editorial card proxy, and the base class releases all four.
 */
package checkout2

import app.basket.BasketBinding3
import app.factory.ServiceLocator
import app.forms.choice.ValidationState
import app.loading.LoadingAction.Button2
import app.loading.LoadingFlow
import app.lookbook.ActionLambda
import app.pager.CoroutineLauncher
import app.pager.SummaryDispatcher
import app.pager.SummaryListState
import app.screens.NavigateAction
import app.state2.CartState
import app.state2.ConnectedConfState2
import app.deeplink.UriCallbackTask
import app.ui.product.PackagingArticleSelection
import app.ui.product.PackagingHeaderItem
import com.misavo.models.cart.Packaging
import screens.shop.DispatchCallback

/**
 * Checkout step for choosing the packaging options.
 */
class PackagingViewModel(
    val parent: ParentScreen?,
    connectedConfState: ConnectedConfState2,
    cartState: CartState,
    val packaging: Packaging
) : CartStepViewModel(cartState, connectedConfState) {
    /**
     * One instance is shared: it is passed to priceState and also set on the proxy as its refresh
     * callback.
     */
    val refreshCallback = ActionLambda(
        26 , this
    )

    val cartStepState = CheckoutState(cartState, connectedConfState)

    /**
     * Properties initialise in declaration order, so these four states must stay above proxy,
     * which reads their views.
     */
    val priceState = LoadingFlow(
        ServiceLocator.accountService.createRetryPolicy(),
        refreshCallback,
        Button2(
            ServiceLocator.checkoutService.errorBanner(),
            null,
            NavigateAction(connectedConfState, 1)
        )
    )
    val taxState = ValidationState(
        action = BasketBinding3(25 , this)
    )
    val itemsState = SummaryListState()
    // References of the options that are selected in any article.
    val optionCodes =
        packaging.articles.flatMap { it.options }.filter { it.selected }.map { it.reference }
            .toMutableSet()
    override val flowState = SummaryDispatcher()

    /**
     * The boolean argument tells the card whether this step has a parent screen.
     */
    override val proxy = ServiceLocator.sessionService.createEditorialCard(
        this,
        priceState.dialogContent,
        taxState.content,
        itemsState.layout,
        flowState.visibilityView,
        parent != null,
        UriCallbackTask(
            20 , this
        )
    ).apply {
        setRefreshCallback(refreshCallback)
    }

    init {
        // connectedState comes from the superclass constructor, so it is ready before this init
        // block runs.
        CoroutineLauncher.observe(this, connectedState.cartFlow, DispatchCallback(13 , this))
        // Header item first, then one selection item per article.
        itemsState.setItems(buildList {
            // With two articles the list holds three items: the header, then two selection rows in
            // article order.
            add(PackagingHeaderItem(packaging))
            for (article in packaging.articles) {
                // Every selection row is given the same optionCodes set instance, not its own
                // copy.
                add(PackagingArticleSelection(article, optionCodes))
            }
        })
    }
}
