package com.misavo.screens.account.returns

import app.dispatch2.ActionHandler
import app.dispatch2.LambdaDispatcher
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.BaseScreen
import app.pager.ListContainer
import app.pager.LoadingController
import app.returns2.ReturnSubmitAction
import app.returns2.ScreenStack
import app.state2.ConnectedConfState2
import app.time.DateSlot
import app.ui.actions.ActionDispatcher
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.Slot
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState
import kotlinx.datetime.LocalDate
import pager.launchWithLoader

/**
 * Step of a DHL Express return: the pick-up date and time. The slots DHL offers at [address] for [mode] are loaded;
 * the calendar shows the days that have one, a tapped day lists its slots (LambdaDispatcher 22), a tapped slot is
 * chosen (DispatchingFunction0 2), and continue (ReturnSubmitAction) sends the return with the chosen pick-up, then calls [onDone].
 */
class DHLPickupTimeSlotViewModel(
    val connectedConfState: ConnectedConfState2,
    val returnFlow: ReturnRefundState,
    val mode: ReturnMode,
    val address: DHLAddress,
    @JvmField
    val loader: LoadingController,
    val onDone: () -> Unit,
) : BaseScreen<ScreenStack>() {

    /** The chosen slot; continue does nothing without one. */
    @JvmField
    var selectedSlot: Slot? = null

    /** The offered slots, by day. */
    var slotsByDate: Map<LocalDate, List<Slot>> = emptyMap()

    /** The slots of the tapped day. */
    val adapter = ListContainer()

    /** The same list as a tapped day fills it (LambdaDispatcher 22). */
    val pagingConfig: ListContainer get() = adapter

    /** Continue: sends the return with the chosen pick-up (ValidatePickupCoroutine), which then ends the step ([onDone]). */
    private val submitAction = ReturnSubmitAction(this, returnFlow, mode, address, ActionDispatcher(20, ActionHandler(2, onDone)))

    val validateButton = StoreConfig(ServiceLocator.strings.continueLabel(), false, null) { submitAction.invoke() }

    /** Continue is enabled once a slot is chosen. */
    val canContinue = ContinueState(validateButton)

    override val proxy: ScreenStack = ServiceLocator.sessionService.createAvailableSlotsItem(
        this,
        adapter.layout,
        validateButton.proxy,
        LambdaDispatcher(22, this),
        emptyMap<Pair<Int, Int>, List<DateSlot>>(),
    )

    init {
        launchWithLoader(loader) {
            val store = connectedConfState.paymentActions
            val slots = store.returnServices.fetchSlots(
                connectedConfState.connectedState,
                connectedConfState.confState.country,
                mode,
                address,
            ).slots
            // Days keep the order DHL gives them in.
            slotsByDate = slots.groupBy { it.startTimeInstant.date }
            proxy.availableDates = slotsByDate.keys
                .groupBy { it.year to it.monthNumber }
                .mapValues { (_, days) -> days.map { DateSlot(java.time.LocalDate.of(it.year, it.monthNumber, it.dayOfMonth)) } }
        }
    }

    override fun release() {
        adapter.release()
        validateButton.release()
        super.release()
    }

    class ContinueState(private val button: StoreConfig) {
        fun update(enabled: Boolean) = button.setEnabled(enabled)
    }
}
