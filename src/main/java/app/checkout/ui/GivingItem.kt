/*
 * Builds the donation block: three click and tap controllers are created first, then handed to the
 * UI factory to make the content view that serves as proxy, and release tears those controllers
 * down before the base class.
 */
package app.checkout.ui

import app.actions.ClickAction
import app.deeplink.ItemAction
import app.factory.ServiceLocator
import app.feed.ActionDispatcher
import app.forms.choice.StoreConfig
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.serialization.CallbackTask
import checkout2.OrderTapController
import screens.shop.DispatchCallback

class GivingItem(
    allowGiving: Boolean,
    onClick: ActionDispatcher,
    onTapToOrder: CallbackTask
) : CoroutineLauncher<WebViewController>() {
    /**
     * Starts null, so amount reports no choice until something assigns it.
     */
    var selectedAmount: Int? = null

    /** The donation block with its donate tap as a plain function of the chosen amount (the thank-you page's). */
    constructor(allowGiving: Boolean, onDonate: (Int) -> Unit, onTapToOrder: CallbackTask) :
        this(allowGiving, ActionDispatcher { onDonate(it as Int) }, onTapToOrder)

    /** The amount the donate tap hands on (app.ui.ActionCallback's giving branch): the one chosen, if any. */
    val amount: Int? get() = selectedAmount
    private val givingState: StoreConfig = StoreConfig(
        onClick = ClickAction(14, this, onClick)
    )
    private val showMoreState: StoreConfig = StoreConfig(
        onClick = ItemAction(22, this)
    )
    private val orderAction: OrderTapController = OrderTapController(
        onTapToOrder = onTapToOrder
    )
    /**
     * Declared after the three controllers because Kotlin runs property initializers in order;
     * placed higher, it would read them before they are set. enabled follows allowGiving, and the
     * items triple is fixed at (1, 3, 5).
     */
    val content: ActionComponentListener =
        ServiceLocator.uiFactory.createReturnsTimeline(
            data = givingState.proxy,
            controller = orderAction.content,
            onAction = showMoreState.proxy,
            items = Triple(1, 3, 5),
            onValueChange = DispatchCallback(18, this),
            enabled = allowGiving,
        )

    override val proxy: WebViewController get() {
        return content
    }

    override fun release() {
        givingState.release()
        orderAction.release()
        showMoreState.release()
        super.release()
    }
}
