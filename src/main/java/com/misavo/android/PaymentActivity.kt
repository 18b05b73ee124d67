package com.misavo.android

import androidx.activity.result.ActivityResultLauncher
import app.deeplink.AppLogger
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInResultContractParams

/**
 * The activity the payment methods screen is shown in; the screen starts the drop-in through
 * [paymentLauncher]. A payment's outcome reaches the app through its drop-in service (the order is
 * submitted there when the payment is authorised), so the drop-in's own result is only logged.
 */
open class PaymentActivity : BaseActivity() {

    val paymentLauncher: ActivityResultLauncher<DropInResultContractParams> =
        DropIn.registerForDropInResult(this) { result -> AppLogger.log("drop-in result: $result") }
}
