/*
 * Runs a four-step return creation flow: select order, select products, return mode, then a final
 * screen. Each page is pushed onto the navigator stack, and the stepper index moves in step with
 * it. Every page gets a callback that stores the state it produces in returnBuilder and opens the
 * next page once that state reaches the next subtype. Back presses from the header, stepper and
 * presenter all go through treatBack, which pops one page or leaves the flow. The last step loads
 * the eligible return modes and picks a preferred one.
 */
package com.misavo.screens.account.returns

import com.misavo.screens.account.returns.NewReturn.ReturnState
import app.components.TitledActionItem
import app.factory.ServiceLocator
import pager.BackAwareState
import app.pager.LoadingController
import app.pager.ScopeResult
import app.pager.WebViewController
import app.transition.ScreenTransition
import pager.launchWithLoader
import returnmodes.isDhlExpress
import returnmodes.isFreeReturn
import app.returns2.AccountReturnsBase
import app.returns2.Availability
import app.returns2.DialogView
import app.returns2.confirmationStepTitle
import app.returns2.createReturnTitle
import app.returns2.returnModeStepTitle
import app.returns2.selectOrderStepTitle
import app.returns2.selectProductsStepTitle
import app.state2.ConnectedConfState2
import delivery.stepper.DeliveryStep
import delivery.stepper.DeliveryStepper
import delivery.stepper.PageDirection

/**
 * returnBuilder always holds the latest state reported by a page, and its value at construction
 * decides how many pages init rebuilds.
 */
class CreateReturnViewModel(private val connectedConfState: ConnectedConfState2, private var returnBuilder: ReturnState) :
    AccountReturnsBase(connectedConfState) {

    /**
     * One LoadingController is shared by every page and is the loader for the mode lookup in
     * openFinalScreen; getLoader returns it to callers.
     */
    private val returnState = LoadingController()
    private val navigator = ScopeResult()
    /**
     * The header's action runs treatBack, so it behaves exactly like a back press.
     */
    private val itemSelector =
        TitledActionItem(
            title = ServiceLocator.accountService.createReturnTitle(),
            action = {
                treatBack()
            },
        )

    init {
        ArrayList<Any>()
    }

    private val stepper =
        run {
            // The step indices 0 to 3 match the updateStepStates calls in init,
            // openSelectProducts, openReturnMode and openFinalScreen.
            val steps = listOf(
                DeliveryStep(ServiceLocator.accountService.selectOrderStepTitle(), PageDirection.CURRENT),
                DeliveryStep(ServiceLocator.accountService.selectProductsStepTitle(), PageDirection.NEXT),
                DeliveryStep(ServiceLocator.accountService.returnModeStepTitle(), PageDirection.NEXT),
                DeliveryStep(ServiceLocator.accountService.confirmationStepTitle(), PageDirection.NEXT),
            )
            DeliveryStepper(
                steps,
                {
                    treatBack()
                }
            )
        }
    /**
     * Kotlin runs property initializers in declaration order, so this must stay below stepper,
     * whose stateFlow it reads. Its own back press is also routed to treatBack.
     */
    private val presenter =
        ServiceLocator.sessionService.createReturnReasonList(
            listener = this,
            itemSelector = itemSelector.dialogContent,
            visibility = returnState.visibilityView,
            popupState = navigator.stateHolder,
            stepState = stepper.stateFlow,
        ).apply {
            (this as BackAwareState).setOnBackPressed(this@CreateReturnViewModel::treatBack)
        }

    /** The flow's parts as AccountReturnsBase.release() frees them (with the screen's dialog): its action bar, stack of steps and stepper. */
    internal val header get() = itemSelector
    internal val content get() = navigator
    internal val footer get() = stepper

    /**
     * This block runs after every property above is set, so the select order page is always the
     * bottom of the stack, at step 0.
     */
    init {
        stepper.updateStepStates(0)

        navigator.pushScreen(
            page = CreateReturnSelectOrderViewModel(
                connectedConfState,
                returnState,
                returnBuilder,
            ) {
                // Any state is stored, but only a ReturnOrderState moves the flow on to product
                // selection.
                returnBuilder = it
                if (it is ReturnState.ReturnOrderState) {
                    openSelectProducts(it)
                }
            },
            initData = null
        )

        // Restore the screens of the steps already reached by the given state
        val state = returnBuilder
        // For example, a ReturnRefundState passes all three checks: it pushes four pages and
        // leaves the stepper at 3 before the mode lookup starts.
        if (state is ReturnState.ReturnOrderState) {
            openSelectProducts(state)
            if (state is ReturnState.ReturnOrderState.ReturnProductsState) {
                openReturnMode(state)
                if (state is ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState) {
                    openFinalScreen(state)
                }
            }
        }
    }

    /**
     * Each open function sets the stepper index first and then pushes its page. Its callback
     * replaces returnBuilder and advances only when the state reaches the next subtype.
     */
    private fun openSelectProducts(state: ReturnState.ReturnOrderState) {
        stepper.updateStepStates(1)
        navigator.pushScreen(
            page = CreateReturnSelectProductsViewModel(
                connectedConfState,
                returnState,
                state,
            ) {
                returnBuilder = it
                if (it is ReturnState.ReturnOrderState.ReturnProductsState) {
                    openReturnMode(it)
                }
            },
            initData = null
        )
    }

    private fun openReturnMode(state: ReturnState.ReturnOrderState.ReturnProductsState) {
        stepper.updateStepStates(2)
        navigator.pushScreen(
            page = ReturnModeViewModel(
                connectedConfState,
                returnState,
                state,
            ) {
                returnBuilder = it
                if (it is ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState) {
                    openFinalScreen(it)
                }
            },
            initData = null
        )
    }

    private fun openFinalScreen(refundState: ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState) {
        stepper.updateStepStates(3)

        // The lookup runs under the shared loader, so the loading view reflects this request while
        // it lasts.
        launchWithLoader(loader = returnState) {
            val orderNumber = refundState.getOrder().number
            val accountStore = connectedConfState.paymentActions
            val storeState = accountStore.connectedConfState
            val connectedState = storeState.connectedState
            val country = storeState.confState.country
            val accountReturnModes =
                accountStore.returnServices.getEligibleReturnModes(country, orderNumber, connectedState)
            val returnModes = accountReturnModes.returnModes

            // Preferred transport: DHL Express, then Schneider, then a free return, else the first mode
            val preferredMode =
                returnModes.firstOrNull { isDhlExpress(it) || it.type == "dhl_express" }
                    ?: returnModes.firstOrNull { it.type == "schneider" }
                    ?: returnModes.firstOrNull { isFreeReturn(it) }
                    ?: returnModes.first()

            // DHL Express leads to the pickup time slot page. Every other mode leads to the review
            // page.
            if (isDhlExpress(preferredMode)) {
                navigator.pushScreen(
                    page = CreateReturnSelectDHLPickupTimeSlotScreen(
                        connectedConfState,
                        refundState,
                        preferredMode,
                        returnState,
                    ) {
                        // When the page finishes, this pops it through the normal back path.
                        treatBack()
                    },
                    initData = null
                )
            } else {
                val shops = accountReturnModes.shops
                // The review page gets the refund state's data plus the full list of modes and
                // shops, not the chosen preferredMode.
                val selectionState = ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnModeSelectionState(
                    order = refundState.getOrder(),
                    products = refundState.getProducts(),
                    refundMode = refundState.getRefundMode(),
                    additionalInformation = refundState.getAdditionalInformation(),
                    returnModes = returnModes,
                    shops = shops,
                )
                navigator.pushScreen(
                    page = CreateReturnReviewScreen(
                        connectedConfState,
                        returnState,
                        selectionState,
                        null,
                    ) {
                        treatBack()
                    },
                    initData = null
                )
            }
        }
    }

    /** Leaves the new return flow: this screen goes off its stack, or its dialog or sheet closes. */
    private fun popBack(transition: ScreenTransition?) {
        if (stack != null) popBackTo(transition) else dismiss()
    }

    fun getLoader(): LoadingController {
        return returnState
    }

    override val proxy: DialogView get() = presenter

    /**
     * Example: with three pages at step 2, a back press moves the stepper to 1 and leaves two
     * pages. With one page left, it leaves the flow through popBack.
     */
    fun treatBack() {
        val backStackSize = navigator.currentState.screens.size
        if (backStackSize > 1) {
            // The current page may handle the back press itself
            val currentScreen = navigator.currentState.screens.last() as? Availability
            // A page that is an Availability and reports true keeps the stack and stepper exactly
            // as they are.
            if (currentScreen != null && currentScreen.isAvailable()) {
                return
            }

            val currentStep = stepper.currentIndex
            // The stepper index is tracked apart from the stack size, so this guard keeps it from
            // going below 0.
            if (currentStep > 0) {
                stepper.updateStepStates(currentStep - 1)
            }

            // The new state is the same list without its top page, with null for the second
            // argument.
            navigator.changeState(ScopeResult.State(navigator.currentState.screens.dropLast(1), null))
            return
        }
        popBack(null)
    }
}
