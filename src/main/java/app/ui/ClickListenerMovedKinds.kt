// The branch of ClickListener's when(type) that was moved out of it, as it stood: else.
// It is a library callback that R8 merged into the class (the Adyen drop-in's stored payment method dialog,
// minified w_2); it has no place in the app. Left out of the build (left-out.txt).
package app.ui

import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.dropin.internal.ui.w_2

            else -> {

                val sheet = target as w_2

                val storedMethod = StoredPaymentMethod(
                    id = sheet.B().id
                )

                sheet.y().r(storedMethod)

                // Dismissed only after the selection has been passed on.
                dialog!!.dismiss()
            }
