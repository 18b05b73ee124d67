/*
 * Connects Adyen Drop-in callbacks to the app's checkout observers and turns server outcomes into
 * Drop-in results. The submit and additional-details callbacks each return at once and launch a
 * coroutine that hands the data and this service to an observer function. mapActionResult turns a
 * payment result into a finished, error or action result, falling back to the generic payment
 * error text. mapErrorResult turns an exception into a finished result and also stores its message
 * as a pending error on the cart's address actions.
 */
package com.misavo.model.adyen

import app.gallery.StringResources
import app.localization2.WrappedException
import app.payments.PaymentResult
import app.util.AppContainer
import checkout.misavoDropinObserveOnAdditionalDetails
import checkout.misavoDropinObserveOnSubmit
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.dropin.DropInServiceResult
import com.misavo.states.getRootState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dropin.DropInServiceBase
import app.dropin.ErrorDetails
import org.json.JSONObject

class MisavoDropinService : DropInServiceBase() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun onSubmit(state: PaymentComponentState<*>) {
        // Inside launch, plain this is the coroutine scope, so the qualified this is needed to
        // pass the service itself.
        launch { misavoDropinObserveOnSubmit(this@MisavoDropinService, state) }
    }

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
        launch { misavoDropinObserveOnAdditionalDetails(actionComponentData, this@MisavoDropinService) }
    }

    /**
     * Constructs the DropIn result based on the server result.
     */
    internal fun mapActionResult(result: PaymentResult?): DropInServiceResult =
        when (result) {
            is PaymentResult.Canceled -> DropInServiceResult.Finished("validation")
            is PaymentResult.Error -> {
                val message = result.reason
                // AppContainer must already be set up, or the !! throws here and in the other
                // branches.
                val errorDetails = ErrorDetails(
                    message = AppContainer.instance!!.get<StringResources>().paymentError,
                    internalMessage = message
                )
                // The raw server reason goes in as the internal message and the second argument,
                // while the user sees the localized payment error.
                DropInServiceResult.Error(
                    errorDetails,
                    message,
                    true
                )
            }

            is PaymentResult.NeedAction -> {
                // The raw response must be a JSON object; anything else makes JSONObject throw.
                DropInServiceResult.Action(Action.SERIALIZER.deserialize(JSONObject(result.rawPaymentsReponse)))
            }

            else -> {
                // A null result and any result type not matched above end up here.
                DropInServiceResult.Finished(AppContainer.instance!!.get<StringResources>().paymentError)
            }
        }

    internal fun mapErrorResult(exception: Exception): DropInServiceResult.Finished {
        // Only a WrappedException supplies its own message. An IOException, or a wrapped one with
        // a null message, gets the unknown-error text.
        val errorMessage = (exception as? WrappedException)?.message
            ?: AppContainer.instance!!.get<StringResources>().unknownError
        // Record the error in the cart state
        val state = getRootState()
        // With no cart state or no address actions, nothing is recorded, but Drop-in still
        // finishes with the message.
        state.cartState?.let {
            it.addressActions?.pendingError = errorMessage
        }
        return DropInServiceResult.Finished(
            errorMessage
        )
    }

}
