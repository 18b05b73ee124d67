// Stand-in for Adyen Checkout drop-in 5 (not usable here): starts the drop-in screen for an order
// and hands its end back to the caller's DropInCallback.
package com.adyen.checkout.dropin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.internal.ui.DropInActivity

object DropIn {

    fun registerForDropInResult(
        caller: ActivityResultCaller,
        callback: DropInCallback,
    ): ActivityResultLauncher<DropInResultContractParams> =
        caller.registerForActivityResult(DropInResultContract()) { callback.onDropInResult(it) }

    class DropInResultContract : ActivityResultContract<DropInResultContractParams, DropInResult?>() {

        /**
         * The intent carries no drop-in configuration, which the parameters of the Adyen contract
         * always include alongside the payment methods.
         */
        override fun createIntent(context: Context, input: DropInResultContractParams): Intent =
            Intent(context, DropInActivity::class.java)
                .putExtra(
                    DropInActivity.EXTRA_PAYMENT_METHODS,
                    PaymentMethodsApiResponse.SERIALIZER.serialize(input.paymentMethodsApiResponse).toString()
                )
                .putExtra(DropInActivity.EXTRA_SERVICE_CLASS, input.serviceClass?.name)

        override fun parseResult(resultCode: Int, intent: Intent?): DropInResult? {
            if (intent == null) return null
            val value = intent.getStringExtra(DropInActivity.RESULT_VALUE)
            return when (intent.getStringExtra(DropInActivity.RESULT_TYPE)) {
                DropInActivity.TYPE_FINISHED -> DropInResult.Finished(value.orEmpty())
                DropInActivity.TYPE_ERROR -> DropInResult.Error(value)
                else -> if (resultCode == Activity.RESULT_CANCELED) DropInResult.CancelledByUser else null
            }
        }
    }
}
