package com.misavo.model.adyen

import app.gallery.StringResources
import app.localization2.WrappedException
import app.payments.PaymentResult
import app.util.AppContainer
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.dropin.a_2
import com.misavo.states.getRootState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.dropin.DropInServiceBase
import app.dropin.ErrorDetails
import org.json.JSONObject

class MisavoDropinService : DropInServiceBase() {
    /**
     * Run the service's work on the IO pool, not the main thread.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Constructs the DropIn result based on the server result.
     */
    internal fun mapActionResult(result: PaymentResult): a_2 =
        when (result) {
            is PaymentResult.Canceled -> a_2.c_2("validation")
            is PaymentResult.ErrorResult -> {
                // The raw reason is kept only as internal detail; the user sees the localized
                // payment error.
                val message = result.reason
                val errorDetails = ErrorDetails(
                    message = AppContainer.instance!!.get<StringResources>().paymentError,
                    internalMessage = message
                )
                a_2.b_2(
                    errorDetails,
                    message,
                    true
                )
            }

            is PaymentResult.NeedActionResult -> {
                // rawResponse must be a JSON object; anything else makes JSONObject throw.
                a_2.a_3(Action.SERIALIZER.deserialize(JSONObject(result.rawResponse)))
            }

            else -> {
                // Any other result falls back to the localized payment error.
                a_2.c_2(AppContainer.instance!!.get<StringResources>().paymentError)
            }
        }

    private fun mapErrorResult(exception: Exception): a_2.c_2 {
        // Only a WrappedException's message is surfaced; other exceptions, or a null message, give
        // unknownError.
        val errorMessage = (exception as? WrappedException)?.message
            ?: AppContainer.instance!!.get<StringResources>().unknownError
        // Record the error in the cart state
        val state = getRootState()
        // With no cart state or no addressActions, nothing is recorded, but the error is still
        // returned.
        state.cartState?.let {
            it.addressActions?.pendingError = errorMessage
        }
        return a_2.c_2(
            errorMessage
        )
    }

}
