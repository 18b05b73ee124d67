/*
 * Drives the order details page for one order id. On construction it builds the page's state
 * holders and hands parts of them to a presenter from the factory. It then launches a coroutine
 * that fetches the order and its returnable form and renders them with displayOrder. displayOrder
 * turns the order into list rows: a header, a progress bar for orders that aren't canceled, an
 * actions row, rows for each product and a summary, and it arms loadingState's validator only for
 * a returnable order. The presenter calls back into the public openers and confirmCancel, and
 * confirmCancel re-runs displayOrder on the refreshed order.
 */
package app.account

import app.ui.AlertPresenter
import app.forms.choice.StoreConfig
import app.components.DividerItem
import app.components.OrderProgressItem
import app.components.TitledActionItem
import app.state2.ConnectedConfState2
import app.customisation.CustomisationBlock
import app.factory.ServiceLocator
import app.text.imageRepository
import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.WebViewController
import kotlinx.coroutines.launch
import com.misavo.models.OrderDetail
import com.misavo.models.findOrderDetail
import com.misavo.models.returns.ReturnableOrder

class OrderDetailsViewModel(
    id: String,
    private val connectedConfState: ConnectedConfState2
) :
    OrderDetailsScreenBase2(connectedConfState) {

    /**
     * Kept as one lambda so the header's close button and the presenter's dismiss callback both
     * run the same close().
     */
    private val closeAction: () -> Unit = { close() }

    internal val header = TitledActionItem(
        imageRepository(
            ServiceLocator.cartService.headerTitle,
            id
        ), closeAction
    )
    internal val items = ListContainer()
    internal val listState: LoadingController = LoadingController()
    internal val alertState: AlertPresenter = AlertPresenter()
    internal val loadingState = StoreConfig()
    /**
     * Declared after header, alertState, items, listState and loadingState because Kotlin runs
     * property initializers in order. Placed above them, it would read parts of properties that
     * aren't initialized yet.
     */
    @JvmField
    internal val presenter =
        ServiceLocator.factory.createOrderDetailsPresenter(
            this,
            header.item,
            alertState.alertVC,
            items.layout,
            listState.visibilityView,
            loadingState.validator
        )

    init {
        presenter.setOnDismiss(closeAction)
        // The two fetches run one after the other in a coroutine launched from init. The list
        // stays empty until both return and displayOrder runs.
        launch {
            val order = repository.fetchOrderDetail(id)
            val returnable = repository.getReturnableOrder(id)
            displayOrder(order, returnable)
        }
    }

    private fun displayOrder(order: OrderDetail, returnable: ReturnableOrder?) {
        val titleItem =
            OrderHeaderItem(order)
        val orderStatus = order.status
        // Canceled orders get no progress bar: statusSection stays null, and listOfNotNull drops
        // it below.
        val statusSection = if (orderStatus.findOrderDetail() != OrderDetail.OrderStatus.CANCELED) {
            val labels = statusProgressions.map { it.label }
            val current =
                statusProgressions.find { orderStatus.findOrderDetail() in it.status }
            // The current step index comes from statusProgressions. For example, a PACKED order
            // matches the second set, so the bar gets index 1 of four labels. If no set holds the
            // status, find returns null and indexOf yields -1.
            OrderProgressItem(
                labels,
                statusProgressions.indexOf(current),
                ServiceLocator.shop.progressPrimary(),
                ServiceLocator.shop.progressSecondary(),
                ServiceLocator.shop.progressTertiary()
            )
        } else {
            null
        }
        // The cancel action: it is set only when order.cancelable is exactly true (null counts as
        // false) and opens the presenter's cancel confirmation.
        val returnAction: (() -> Unit)? =
            if (order.cancelable == true) {
                { presenter.showOrderCancelConfirm(order) }
            } else {
                null
            }
        // The same true-only check on the resellable flag; the action opens the presenter's info
        // message.
        val poshmarkAction: (() -> Unit)? =
            if (order.poshmarkResellable == true) {
                { presenter.showPoshmark() }
            } else {
                null
            }
        // Sets the fixed order of the top rows: the header, the progress bar if there is one, then
        // the actions row that receives both optional actions.
        val infoRows = listOfNotNull(
            titleItem, statusSection, null, OrderActionsItem(
                connectedConfState,
                order,
                poshmarkAction,
                returnAction
            )
        )
        // flatMap lets each product add a different number of rows. A personalised product adds
        // one row, a multi-product adds its header with sub-items and a divider, and any other
        // product adds a row and a divider.
        val productList = order.products.flatMap { product ->
            if (product.personalisation != null) {
                listOf(CustomisedProductItem(product, repository.currentCustomerId))
            } else {
                val priceLabel = product.unitDisplayPrice
                val price = product.unitPrice
                val multiProducts = product.multiProducts
                if (!multiProducts.isNullOrEmpty()) {
                    // A unit price of exactly 0.0 shows the free label whatever the display price
                    // says. Otherwise, a missing display price shows as an empty string.
                    val priceText =
                        if (price == 0.0) {
                            ServiceLocator.cartService.freeLabel
                        } else {
                            priceLabel ?: ""
                        }
                    // Each sub-item's tap opens that sub-item through its own link, not the parent
                    // product.
                    MultiProductHeaderItem(product.label, priceText).setItems(
                        multiProducts.map { multiProductItem ->
                            DispatchingAction(
                                DispatchingAction.OrderDetailsItem(
                                    multiProductItem.productUrl,
                                    multiProductItem.imageUrl,
                                    colorLabelObserver = ServiceLocator.cartService.colorPrefix + " : " + multiProductItem.colorLabel,
                                    sizeLabelObserver = ServiceLocator.cartService.sizePrefix + " : " + multiProductItem.sizeLabel,
                                ),
                                onAction = { presenter.openOrderItem(multiProductItem) })
                        }) + DividerItem(ServiceLocator.styles.createDescriptor())
                } else {
                    // Shadows the outer returnAction. For a resellable order, each plain product
                    // row gets an action that launches ProductImageLoader for this product in this
                    // view model's scope.
                    val returnAction: (() -> Unit)? =
                        if (order.poshmarkResellable == true) {
                            { launch { ProductImageLoader(this@OrderDetailsViewModel, order, product).load() } }
                        } else {
                            null
                        }
                    listOf(
                        DispatchingAction(
                            DispatchingAction.OrderDetailsItem(
                                product.imageUrl, product.label,
                                if (price == 0.0) {
                                    ServiceLocator.cartService.freeLabel
                                } else {
                                    priceLabel
                                },
                                colorLabelObserver = ServiceLocator.cartService.colorPrefix + " : " + product.colorLabel,
                                quantityLabel = ServiceLocator.cartService.quantityPrefix + " : " + product.quantity,
                                sizeLabelObserver = ServiceLocator.cartService.sizePrefix + " : " + product.sizeLabel,
                                gift = product.gift ?: false,
                                customization = if (product.isCustomizable == true) {
                                    // Only for a customizable product with at least one
                                    // customisation row. With several rows, the text starts with a
                                    // line break: rows A and B give the prefix and " : ", then A
                                    // and B on lines of their own, while a single row A gives
                                    // prefix : A on one line.
                                    product.customisation?.rows?.takeUnless { it.isEmpty() }
                                        ?.let {
                                            CustomisationBlock.Customization2(
                                                ServiceLocator.cartService.customPrefix + " : " +
                                                        (if (it.size > 1) "\n" else "") +
                                                        it.joinToString(separator = "\n"),
                                                {}
                                            )
                                        }
                                } else {
                                    null
                                }
                            ), returnAction,
                            onAction = { presenter.openOrderItem(product) })
                    ) + DividerItem(ServiceLocator.styles.createDescriptor())
                }
            }
        }
        // Replaces the whole list each time, so a refresh after cancelling rebuilds every row. The
        // summary row always comes last.
        items.setItems(
            infoRows + productList + OrderSummaryItem(order)
        )
        // The validator gets a lambda that starts the return only when the order reports itself
        // returnable and the returnable form was fetched. emailOptIn is false in exactly that case
        // and true otherwise.
        if (order.returnable && returnable != null) {
            loadingState.validator.value = { presenter.startReturn(returnable) }
            loadingState.emailOptIn = false
        } else {
            loadingState.emailOptIn = true
        }
    }

    /**
     * The cancel button's tap (the view's showOrderCancelConfirm): asks to confirm; once confirmed the server cancels
     * [order] (OrderDetailsRepository.refreshOrder = AccountStore.refreshOrder, whose OMS call is DELETE
     * v1/order/{number}) and the page shows the order as it now stands.
     */
    fun confirmCancel(order: OrderDetail) {
        app.dialogs.ConfirmDialogs.confirm(alertState, ServiceLocator.accountService.orderCancelConfirm()) {
            // The two fetches run in sequence inside a new coroutine, so the dialog callback
            // returns without waiting for them.
            launch { displayOrder(repository.refreshOrder(order.id), repository.getReturnableOrder(order.id)) }
        }
    }

    /** The poshmark footer's tap (the view's showPoshmark): how a resellable order's items are put up for resale. */
    fun showPoshmarkInfo() =
        AlertPresenter.showAlert(alertState, message = ServiceLocator.accountService.poshmarkInfo(), cancelable = true)

    /**
     * A personalised product's row: its line with the personalisation the shopper ordered (its rows, as the
     * customisable products show theirs), no divider after it; its tap opens the product. [customerId] is the
     * connected customer's.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun CustomisedProductItem(product: com.misavo.models.shop.OrderProductItem, customerId: String): OrderItemDelegate {
        // A missing personalisation gives no rows, and the block then holds only the prefix and
        // its separator.
        val rows = product.personalisation?.rows.orEmpty()
        return DispatchingAction(
            DispatchingAction.OrderDetailsItem(
                product.imageUrl, product.label,
                if (product.unitPrice == 0.0) ServiceLocator.cartService.freeLabel else product.unitDisplayPrice,
                colorLabelObserver = ServiceLocator.cartService.colorPrefix + " : " + product.colorLabel,
                quantityLabel = ServiceLocator.cartService.quantityPrefix + " : " + product.quantity,
                sizeLabelObserver = ServiceLocator.cartService.sizePrefix + " : " + product.sizeLabel,
                gift = product.gift ?: false,
                customization = CustomisationBlock.Customization2(
                    ServiceLocator.cartService.customPrefix + " : " + (if (rows.size > 1) "\n" else "") +
                            rows.joinToString(separator = "\n"),
                    {}
                )
            ),
            onAction = { presenter.openOrderItem(product) })
    }

    /** The app's root state (the product pages opened from the order take its current configuration). */
    val rootState: app.state2.RootState get() = ServiceLocator.getRootState()

    /** The page's repository, under the name the return's refetch (ReturnOrderBatchCoroutine) reads it by. */
    internal val ordersRepository: OrderDetailsRepository get() = repository

    /** Opens the new-return flow on [order] (its products step), over this page. */
    fun startReturn(order: ReturnableOrder) = pushScreen(
        com.misavo.screens.account.returns.CreateReturnViewModel(
            connectedConfState,
            com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState(order)
        )
    )

    /** Opens the product page of an ordered [product] (app.ui.ActionCallback kind 4: not for a product without a path). */
    fun openOrderItem(product: com.misavo.models.shop.OrderProductItem) {
        if (product.path.isNullOrEmpty()) return
        // The configuration comes from connectedConfState at tap time, not when the page was
        // created.
        pushScreen(screens.shop.ProductDetailViewModel(connectedConfState.conf(), product))
    }

    /** Opens the product page of one product of a multi-product (by its link; nothing without one). */
    fun openOrderItem(item: OrderDetail.MultiProductItem) {
        val link = item.productUrl ?: return
        // MinimalProduct gets the link in both of its first two slots, followed by the sub-item's
        // label.
        pushScreen(screens.shop.ProductDetailViewModel(connectedConfState.conf(), shop.MinimalProduct(link, link, item.label)))
    }

    /**
     * Exposes the list's loading state and, below, the presenter to the base class.
     */
    override fun getListState(): LoadingController {
        return listState
    }

    override val proxy: PersonalInfosActionsExt get() {
        return presenter
    }

    companion object {
        /** The label of the progress step an order's [status] is in (none for a status in no step: canceled, failed). */
        fun statusLabel(status: String): String? = statusProgressions.find { status.findOrderDetail() in it.status }?.label

        /**
         * Four steps in display order; a step's position here is the index passed to the progress
         * bar. The labels are read from ServiceLocator once, when the companion is first
         * initialised. find takes the first step whose set holds the status, so a status listed in
         * two sets would resolve to the earlier step.
         */
        private val statusProgressions = listOf(
            OrderStatusProgression(
                ServiceLocator.cartService.orderProcessingLabel, setOf(
                    OrderDetail.OrderStatus.CREATED, OrderDetail.OrderStatus.PENDING,
                    OrderDetail.OrderStatus.TO_VALIDATE, OrderDetail.OrderStatus.VALIDATED
                )
            ),
            OrderStatusProgression(
                ServiceLocator.cartService.orderPreparingLabel, setOf(
                    OrderDetail.OrderStatus.SENT_TO_LOGISTIC, OrderDetail.OrderStatus.IN_PREPARATION,
                    OrderDetail.OrderStatus.INTEGRATED, OrderDetail.OrderStatus.PACKED
                )
            ),
            OrderStatusProgression(
                ServiceLocator.cartService.orderShippedLabel, setOf(
                    OrderDetail.OrderStatus.SHIPPED,
                )
            ),
            OrderStatusProgression(
                ServiceLocator.cartService.orderDeliveredLabel, setOf(
                    OrderDetail.OrderStatus.DELIVERED,
                    OrderDetail.OrderStatus.DELIVERED_TO_CUSTOMER
                )
            )
        )

        /**
         * Pairs a step's display label with the order statuses that count as being in that step.
         */
        data class OrderStatusProgression(
            val label: String,
            val status: Set<OrderDetail.OrderStatus>
        )
    }

}
