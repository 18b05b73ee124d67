/*
 * Drives the checkout summary step by wiring the loading, message, validation, list, dispatcher
 * and summary state holders into one view. The summary list is rebuilt whenever the cart flow
 * emits. Each emission cancels the previous rebuild and runs SummaryItemsJob, which reads the
 * delivery selection, refreshes the delivery summary and lays out up to three delivery sections
 * plus optional packaging and gift message rows. Validation hands off to ValidateCheckoutJob, and
 * each resume shows any pending checkout error as an alert.
 */
package checkout2

import com.misavo.models.cart.Cart
import com.misavo.models.cart.Packaging
import com.misavo.models.cart.ProductCartItem
import message.MessageHost
import screen.ScreenDispatcher
import screen.SummaryListState
import app.pager.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.factory.ServiceLocator
import app.state2.CartState
import app.state2.ConnectedConfState
import app.checkout.ui.DeliverySelectionFactory
import summary.Header
import summary.LastMinuteHeader
import summary.NormalDeliveryHeader
import app.checkout.ui.ProductCartItemsSection
import app.checkout.ui.TappableTitleItem
import app.analytics.AnalyticsInterface
import app.util.AppContainer
import app.components.ActionBarContract
import ui.Footer
import ui.LoadingFlow
import validation.ValidationState

class StepSummary(val step: CheckoutStep2,
                  val cartState: CartState,
                  val connectedConfState: ConnectedConfState) :
        TunnelViewModelBase(cartState, connectedConfState) {
    // Shared by the action bar and the view
    // Shared by the action bar and the presenter
    private val onBack: () -> Unit = {
        backToProfile()
    }

    /**
     * The action button delegates to checkoutState.handleCheckoutTaskView with the click's
     * coroutine context, and the same onBack lambda serves as the back action here and on the
     * view.
     */
    val summaryFlow = LoadingFlow(
            ServiceLocator.localization.summaryTitle,
            onBack,
            ActionBarContract.Button2(ServiceLocator.checkoutService.actionLabel, null) { coroutineContext, _ ->
                checkoutState.handleCheckoutTaskView(coroutineContext)
            })

    val messageHost = MessageHost()

    /**
     * The label is computed once from the cart at construction, and each validation request
     * launches a new ValidateCheckoutJob in this screen's scope.
     */
    val validationState = ValidationState(ValidationLabel.forCart(checkoutState.cart)) {
        launch {
            ValidateCheckoutJob(this@StepSummary, checkoutState.cart).run()
        }
    }

    val summaryList = SummaryListState()

    override val dispatcher = ScreenDispatcher()

    /**
     * Seeded with a null selection, and SummaryItemsJob later updates it with the real delivery
     * selection on each cart emission.
     */
    val summaryBuilder = DeliverySummary()
            .also {
                it.updateSummary(checkoutState.cart, null, checkoutState.countryCode)
            }

    /**
     * Property initializers run in order, so every state holder passed here is already built; the
     * bundle callback passes the same bundle as both arguments of sendCheckoutExtra.
     */
    override val proxy: TunnelDialogView = ServiceLocator.uiFactory.createFittingRoomView(
            this,
            summaryFlow.state,
            messageHost.state,
            validationState.state,
            summaryList.state,
            dispatcher.state,
            summaryBuilder.state) { coroutineContext, serializableBundle ->
        cartState.sendCheckoutExtra(serializableBundle, serializableBundle)
    }.apply {
        setBackAction(onBack)
    }

    init {
        // One instance is shared by every rebuild, so its fields and editing state survive list
        // refreshes.
        val giftMessageItem = GiftMessageViewModel(connectedConfState.conf, dispatcher)
        // Rebuild the summary list each time the cart changes
        var summaryJob: Job? = null
        CoroutineLauncher.observe(this, checkoutState.cartFlow.flow) { cart ->
            summaryJob?.cancel()
            // Cancelling first stops an older cart's rebuild at its next suspension point instead
            // of letting it run beside the newer one.
            summaryJob = launch {
                // Each cart emission starts its own job, replacing the previous one, and each job replaces the whole list.
                SummaryItemsJob(this@StepSummary, cart, giftMessageItem).run()
            }
        }
    }

    /**
     * The analytics tracker is only looked up the first time a non-gift validation runs.
     */
    val validationLazy = lazy {
        // The !! throws if the container instance is null at first access.
        AppContainer.instance!!.get(AnalyticsInterface::class)
    }

    override fun onResume() {
        super.onResume()

        // A fresh wait starts on every resume, and a null result shows nothing.
        launch {
            checkoutState.awaitErrorMessage()
                    ?.let { errorMessage ->
                        messageHost.showAlert(errorMessage = errorMessage)
                    }
        }
    }

    /**
     * Builds the whole summary list for one cart snapshot and replaces the list state with it.
     */
    class SummaryItemsJob(
            val screen: StepSummary,
            val cart: Cart,
            val giftMessageItem: GiftMessageViewModel
    ) {
        suspend fun run() {
            val selection = screen.checkoutState.getDeliverySelection()
            screen.summaryBuilder.updateSummary(cart, selection, screen.checkoutState.countryCode)
            val items = ArrayList<Any>()
            items += StepHeaderItem(screen.step)
            // An item is in hgsItems when its id is in the selected mode's eligible items, and
            // only their normal-delivery quantity counts toward hgsQuantity, while hgQuantity sums
            // last-minute quantity over the whole cart.
            val hgsItems = cart.items
                    .filter {
                        selection.selectionHgs?.mode?.eligibleItems?.contains(it.id) == true
                    }
            val hgsQuantity = hgsItems.sumOf(ProductCartItem::quantityNormalDelivery)
            val hgQuantity = cart.items.sumOf(ProductCartItem::quantityLastMinute)
            // Items outside the HGS mode, or all items when there is no HGS selection
            val lmsItems = cart.items
                    .filter {
                        val selectionHgs = selection.selectionHgs
                        // With selectionHgs set but no mode or eligible list, the comparison
                        // yields null, so an item falls in neither hgsItems nor lmsItems.
                        selectionHgs == null || selectionHgs.mode?.eligibleItems?.contains(it.id) == false
                    }
            val nhgsQuantity = lmsItems.sumOf(ProductCartItem::quantityNormalDelivery)
            val shouldShowHgs = selection.selectionHgs != null && hgsQuantity > 0
            val shouldShowHg = selection.selectionLastMinute != null && hgQuantity > 0
            val shouldShowNhg = selection.selectionNormal != null && nhgsQuantity > 0
            // Counts visible sections, from 0 to 3. Example: A has normal 2 and last-minute 1, B
            // has normal 3, and only A is eligible, giving hgsQuantity 2, hgQuantity 1 and
            // nhgsQuantity 3, so with all three selections itemCount is 3.
            val itemCount = booleanArrayOf(
                    shouldShowHgs,
                    shouldShowHg,
                    shouldShowNhg)
                .toList()
                .count {
                    it
                }
            val lmsDeliveryAddress = cart.lmsDeliveryAddress
            // Numbers follow the visible sections: the hgs section sets 1, the last-minute section
            // increments, and the normal section uses the next value, so last-minute plus normal
            // gives 1 and 2.
            var sectionNumber = 0
            run showHgsItems@{
                val lmsDeliverySelection = selection.selectionHgs
                if (shouldShowHgs) {
                    items += Footer(null)
                    items += Header(itemCount, hgsQuantity)
                    items += ProductCartItemsSection(hgsItems)
                    if (lmsDeliverySelection != null) {
                        items += DeliverySelectionFactory.createItem(lmsDeliverySelection, lmsDeliveryAddress, screen::onSelectAddress)
                    }
                    sectionNumber = 1
                }
            }
            run showHgItems@{
                val lastMinuteSelection = selection.selectionLastMinute
                if (shouldShowHg) {
                    sectionNumber++
                    items += Footer(null)
                    items += LastMinuteHeader(cart, sectionNumber, itemCount)
                    // Lists every cart item with a last-minute quantity, whether or not it is
                    // hgs-eligible.
                    items += ProductCartItemsSection(cart.items.filter {
                        it.quantityLastMinute > 0
                    })
                    if (lastMinuteSelection != null) {
                        items += DeliverySelectionFactory.createItem(lastMinuteSelection, lmsDeliveryAddress, screen::onSelectAddress)
                    }
                }
            }
            val normalSelection = selection.selectionNormal
            if (shouldShowNhg) {
                items += Footer(null)
                items += NormalDeliveryHeader(cart, selection, sectionNumber + 1, itemCount)
                items += ProductCartItemsSection(
                        lmsItems.filter {
                            it.quantityNormalDelivery > 0
                        })
                // The packaging row appears only inside the normal section; it uses the neutral
                // label when no option is selected and otherwise lists the selected option labels
                // one per line.
                cart.packaging?.let { packaging ->
                    val onTap = {
                        screen.onTapPackaging(packaging)
                    }
                    val selectedOptions = packaging.articles
                            .flatMap { article ->
                                article.serializers
                            }
                            .filter(Packaging.Article.Option::isSelected)
                    items += TappableTitleItem(
                            if (selectedOptions.isEmpty())
                                ServiceLocator.localization.TEXT_SCREEN_RECAP_DELIVERY_OPTIONS_NEUTRAL_PACKAGING_LABEL
                            else
                                ServiceLocator.localization.TEXT_SCREEN_RECAP_PAYMENT_ELEMENT_PACKAGING_SELECTED,
                            null,
                            selectedOptions.joinToString("\n") {
                                it.label
                            },
                            onTap)
                }
                if (normalSelection != null) {
                    items += DeliverySelectionFactory.createItem(normalSelection, lmsDeliveryAddress, screen::onSelectAddress)
                }
            }
            // The gift row needs both the flag and an existing message.
            if (cart.enableGiftMessage && cart.giftMessage != null) {
                items += Footer(null)
                items += giftMessageItem
            }
            // The list always starts with the step header, even when no section is shown.
            screen.summaryList.setItems(items)
        }
    }
}
