package address.ui

import android.view.View
import app.insets.ClickTarget
import com.adyen.checkout.dropin.internal.ui.w_2
import com.google.android.exoplayer2.ui.d_2

/**
 * Click listener that runs the action selected by [kind] on [target].
 */
class ClickRouter(
    val kind: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                target.let { actual ->
                    (actual as AddressLookupView).addressLookupDelegate.P()
                }
            }
            1 -> {
                target.let { actual ->
                    (actual as ClickTarget).onClicked()
                }
            }
            2 -> {
                target.let { actual ->
                    (actual as Function0<*>?)?.invoke()
                }
            }
            3 -> {
                target.let { actual ->
                    val outer = (actual as d_2.i_2).`this$0$`
                    outer.A0?.let { controller ->
                        controller.x(
                            controller.I()
                                .a()
                                .b(3)
                                .d()
                                .a()
                        )
                        outer.k.dismiss()
                    }
                }
            }
            else -> {
                target.let { actual ->
                    (actual as w_2).y().f()
                }
            }
        }
    }
}
