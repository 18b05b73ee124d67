package app.ui

import android.content.DialogInterface
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.dropin.internal.ui.w_2

class ClickListener(
    val type: Int,
    val target: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // Type 0 runs target as a plain callback. Any other type treats target as w_2.
        when (type) {

            0 -> {
                (target as () -> Unit).invoke()
            }

            else -> {

                val sheet = target as w_2

                val storedMethod = StoredPaymentMethod(
                    id = sheet.B().id
                )

                sheet.y().r(storedMethod)

                // Dismissed only after the selection has been passed on.
                dialog!!.dismiss()
            }
        }
    }
}
