package checkout2

import app.analytics.AnalyticsInterface
import app.contact.PhoneNumberInputGroup
import app.components.ActionBarVC
import app.components.ConfigurableItem
import app.delivery.DeliveryInfos
import app.factory.ServiceLocator
import app.forms.choice.ButtonProxy
import app.forms.choice.EditTextProxy
import delivery.stepper.DispatchFunction
import app.pager.CoroutineLauncher
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.pager.WebViewController
import app.state2.CartState
import app.state2.ConnectedConfState2
import app.ui.AlertPresenter
import app.ui.BottomSheet
import app.ui.InputAlertProxy
import app.util.AppContainer
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.DeliveryModeType
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import com.misavo.models.delivery.Selection
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screens.shop.ActionHandler2

/**
 * The delivery step of the checkout (com.misavo.screens.tunnel.StepDelivery): the shopper picks a delivery mode for
 * each part of the basket (normal, HG and last-minute modes), and the relay point names; the box summary follows the
 * cart. Every choice goes to [repository] (the step's delivery repository); the validate button saves the choices
 * and opens the summary step ([ValidateStepDelivery]). [parentScreen] is the checkout stepper the step was opened
 * with (null when it was opened from the summary, which it then goes back to).
 */
class StepDelivery(
    val parentScreen: CheckoutStep2?,
    val cartState: CartState,
    val connectedConfState: ConnectedConfState2
) : DeliveryStepPresenter(cartState, connectedConfState) {

    /** The cart and configuration the summary step is opened with. */
    val addressRepository = CheckoutState(cartState, connectedConfState)

    /** The delivery modes and the current selection, as the repository last published them. */
    val deliveryInfos: DeliveryInfos?
        get() = repository.observeDeliveryInfos().value

    /** The analytics tracker, looked up the first time the step reports to it. */
    val analyticsLazy = lazy { AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface }

    /** Set once the delivery page view has been sent for this step (DispatchFunction kind 21). */
    var segmentViewSent = false

    /** The names a relay point parcel is collected under, filled in from the account. */
    val firstNameField = EditTextProxy()
    val lastNameField = EditTextProxy()

    val deliverySummary = DeliverySummary()

    val actionBar = ActionBarVC(null, { popBackTo(null) }, null, null, stepLabel(CheckoutStep.DELIVERY))
    /** The step's alert (the app's alert view), where a failed delivery call is told. */
    val messageHost = AlertPresenter()
    val sheet = BottomSheet()
    val commandButton = ButtonProxy(false, null, null) { GiftStepAction(this, 1).invoke() }
    val list = RecyclerScreen()
    val loader = VisibleScreen()
    val summary = deliverySummary.getSummaryItem() as BoxSummarySection

    /**
     * The relay search, shown while the relay mode is chosen: a postal code typed loads its localities (ActionHandler2
     * kind 5), a locality picked the relay points near it (SearchResultHandler kind 1, [performSearch]).
     */
    val phoneInputGroup = PhoneNumberInputGroup(ActionHandler2(5, this), SearchResultHandler(this, 1))
    /** The relay points of the last search, one row each; a tap makes it the relay mode's point (SelectRelayPointAction). */
    var relayPoints: List<RelayPoint> = emptyList()
    var isSearching = false
    var searchJob: Job? = null

    override val proxy: TunnelLoadListener =
        SummaryScreenProxy(this, actionBar, messageHost.alertVC as InputAlertProxy, sheet, commandButton, list, loader, summary)

    init {
        CoroutineLauncher.observe(this, repository.observeCart(), DispatchFunction(21, this))
        CoroutineLauncher.observe(this, repository.observeDeliveryInfos()) { infos -> launch { cartRefreshCoroutine(this@StepDelivery, infos) } }
        // The step's modes are loaded as it opens: the delivery infos wait on them (StepDeliveryModel.deliveryInfos).
        launch { repository.updateDeliveryModesAndCheckCurrentSelection() }
        launch { firstNameRelayCoroutine(this@StepDelivery, firstNameField) }
        launch { lastNameRelayCoroutine(this@StepDelivery, lastNameField) }
    }

    /** The cart's label on the validate button (DispatchFunction kind 21 on each cart). */
    fun showCartLabel(cart: Cart) {
        commandButton.setLabel(describeCart(cart))
    }

    /**
     * One row per delivery mode of each part of the basket, the chosen one marked; the step can be validated once
     * the normal part has a mode (or the basket has no normal part). A relay mode chosen adds the relay search and the
     * points it found, its chosen point marked.
     */
    fun applyDeliverySelection(infos: DeliveryInfos?) {
        loader.setVisible(infos == null)
        if (infos == null) {
            return
        }
        val selection = infos.selection
        val rows = ArrayList<Triple<WebViewController, Any, () -> Unit>>()
        fun addRows(modes: List<Mode>, chosen: Mode?) {
            for (mode in modes) {
                val onTap = GiftModeAction(this, mode, if (mode.type == DeliveryModeType.RELAY) 0 else 1)
                val row = ServiceLocator.uiFactory.createDeliveryModeItem(
                    null,
                    mode.id == chosen?.id,
                    mode.label,
                    { onTap.invoke(); Unit },
                    mode.disable,
                    PriceFormatter.formatPrice(mode.price, mode.isoCurrency)
                )
                rows += Triple(row as WebViewController, mode.id, {})
            }
        }
        addRows(infos.modes.normalDeliveryModes, selection.selectionNormal?.mode)
        val home = selection.selectionNormal as? Selection.WithAddress
        val address = home?.address
        if (home != null && address != null) {
            // The home delivery's address; its tap opens the saved addresses, the one chosen becomes the mode's.
            val item = ConfigurableItem(address.id, false, address.firstName + " " + address.name, address.address,
                address.postalCode + " " + address.city, onTap = {
                    push(AddressSelectViewModel(cartState, connectedConfState, AddressSelectHandler(home.mode, this, false)))
                })
            rows += Triple(item.row, item.id, {})
        }
        addRows(infos.modes.hgDeliveryModes, selection.selectionHgs?.mode)
        addRows(infos.modes.lastMinute, selection.selectionLastMinute?.mode)
        val relay = selection.selectionNormal as? Selection.Relay
        if (relay != null) {
            rows += Triple(phoneInputGroup.validation, phoneInputGroup, {})
            for (point in relayPoints) {
                val row = ServiceLocator.uiFactory.createDeliveryModeItem(
                    "${point.address}, ${point.postalCode} ${point.city}",
                    point.id == relay.point?.id,
                    point.name,
                    { launch { SelectRelayPointAction(this@StepDelivery, point).run() }; Unit },
                    false,
                    null
                )
                rows += Triple(row as WebViewController, point.id, {})
            }
        }
        list.setItems(rows)
        commandButton.setEnabled(infos.modes.normalDeliveryModes.isEmpty() || selection.selectionNormal != null)
    }

    /**
     * A mode row was tapped: the mode is chosen the way its type is. A home delivery is the normal part's mode
     * (LastMinuteDeliveryAction: applyMode with isLastMinute false), a last-minute mode the last-minute part's
     * (selectHomeDelivery: repository.loadPickupPoints, applyMode with isLastMinute true). A home delivery for a
     * shopper with no address in the cart's country opens the new-address form first (DeliveryModeAction), whose
     * created address becomes the mode's (AddressSelectHandler).
     */
    fun selectMode(mode: Mode) {
        if (mode.type == DeliveryModeType.HOME_DELIVERY && deliveryInfos?.hasAnAddressInTheGoodCountry == false) {
            DeliveryModeAction(mode, this, false).invoke()
            return
        }
        launch {
            when (mode.type) {
                DeliveryModeType.HOME_DELIVERY -> LastMinuteDeliveryAction(this@StepDelivery, mode).run()
                DeliveryModeType.RELAY -> SelectRelayAction(this@StepDelivery, mode).run()
                DeliveryModeType.STORE -> selectStore(mode)
                DeliveryModeType.ELECTRONIC -> selectElectronicMode(mode)
                DeliveryModeType.LAST_MINUTE -> selectHomeDelivery(mode)
            }
        }
    }

    /** An error of a delivery call, shown in the step's alert. */
    fun showError(error: Exception, message: String? = null) {
        AlertPresenter.showAlert(messageHost, message = message ?: error.message)
    }
}
