/*
 * Writes the delivery choices held by a StepDelivery screen into its repository, validates the
 * billing address if it changed, reports the shipping step and then navigates. The class is a
 * coroutine body: invoke starts run as a suspend lambda on the given completion, so an instance
 * can be passed wherever a launch block is expected. Inside run, the order is fixed: saves first,
 * then address validation, then analytics, then navigation.
 */
package checkout2

import app.pager.DefaultScreenState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.state2.ConnectedConfState
import kotlinx.coroutines.launch
import com.misavo.models.delivery.Selection

/**
 * Validates the delivery step: saves the chosen delivery selections, re-validates
 * the selected address when it differs from the cart's one, tracks the checkout
 * step and then moves on to the payment step.
 */
internal class ValidateStepDelivery(private val vm: StepDelivery) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** As GiftStepAction builds it from Java: the launch's suspend block ([continuation] null when built). */
    constructor(vm: StepDelivery, continuation: Continuation<*>?) : this(vm)

    /**
     * Runs run() without an interceptor on the caller's thread and returns COROUTINE_SUSPENDED if
     * it suspends, otherwise its result; completion is resumed when it ends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // The cart is read once, before any save, and this value is used for the billing
        // comparison and for analytics.
        val sel = vm.repository.observeCart().value
        val deliveryInfos = vm.deliveryInfos
        // A null deliveryInfos skips every save, while a null selectionNormal skips only the main
        // save and the secondary selections below still run.
        if (deliveryInfos != null) {
            val selection = deliveryInfos.selection
            if (selection != null) {
                val mainSelection = selection.selectionNormal
                if (mainSelection != null) {
                    when (mainSelection) {
                        is Selection.Electronic -> {
                            // Nothing to save for electronic delivery.
                        }
                        is Selection.Store -> {
                            // The store mode is saved only when it is non-null.
                            mainSelection.mode?.let { m -> vm.repository.selectDeliveryStoreMode(m) }
                        }
                        is Selection.WithAddress -> {
                            mainSelection.address?.let { addr ->
                                val sameAddress = addr == selection.billingAddress
                                vm.repository.selectHomeDeliveryAddress(mainSelection.mode, addr, sameAddress)
                            }
                        }
                        is Selection.Relay -> {
                            // The relay point is saved with the names currently typed in the first
                            // and last name fields.
                            mainSelection.point?.let { relay ->
                                vm.repository.selectRelayPoint(
                                    relay,
                                    vm.firstNameField.text,
                                    vm.lastNameField.text
                                )
                            }
                        }
                    }
                }

                // Each secondary selection is saved on its own, and only when it carries an
                // address.
                val hgsList = selection.selectionHgs
                if (hgsList != null) {
                    val hgsAddress = hgsList.address
                    if (hgsAddress != null) {
                        val sameAddress = hgsAddress == vm.deliveryInfos?.selection?.billingAddress
                        // The eligible items passed here come from the selection's own mode.
                        vm.repository.selectHGHomeDeliveryAddress(
                            hgsList.mode, hgsAddress, sameAddress, hgsList.mode.eligibleItems
                        )
                    }
                }

                val hgsLastMinuteList = selection.selectionLastMinute
                if (hgsLastMinuteList != null) {
                    val lastMinuteAddress = hgsLastMinuteList.address
                    if (lastMinuteAddress != null) {
                        val sameAddress2 = lastMinuteAddress == vm.deliveryInfos?.selection?.billingAddress
                        vm.repository.selectLastMinuteDeliveryAddress(
                            hgsLastMinuteList.mode, lastMinuteAddress, sameAddress2, null, null
                        )
                    }
                }
            }
        }
        val existingBillingAddress = sel.billingAddress
        val currentBillingAddress = vm.deliveryInfos?.selection?.billingAddress
        // Example: cart billing null and a selected billing address → it is validated; equal
        // addresses → skipped; no selected address → nothing is validated.
        if (existingBillingAddress != currentBillingAddress) {
            val addressToValidate = vm.deliveryInfos?.selection?.billingAddress
            if (addressToValidate != null) {
                vm.repository.validateAddress(addressToValidate, false)
            }
        }
        val analytics = vm.analyticsLazy.value
        // Delivery infos are re-read from the repository after the saves, not taken from
        // vm.deliveryInfos.
        val currentDeliveryInfos = vm.repository.observeDeliveryInfos().value
        analytics.onCheckoutStepViewed(
            2, // step=shipping
            "Shipping Method",
            "CheckoutEEC",
            sel,
            currentDeliveryInfos?.selection
        )
        // With no parent screen the step pops back with a null target instead of opening the
        // summary.
        if (vm.parentScreen == null) {
            vm.popBackTo(null)
        } else {
            // The push runs in a new coroutine on vm, so run returns without waiting for it.
            vm.launch {
                val navigator = DefaultScreenState.instance
                // Opens the summary screen with the checkout step set to PAYMENT.
                navigator.push(
                    StepSummary(
                        CheckoutStep2.withCurrentStep(
                            vm.parentScreen,
                            CheckoutStep.PAYMENT
                        ),
                        vm.addressRepository.cartState,
                        vm.addressRepository.connectedConfState as ConnectedConfState
                    ),
                    null
                )
            }
        }
    }
}
