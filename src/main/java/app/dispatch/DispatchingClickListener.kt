package app.dispatch

import android.util.Log
import android.view.View
import com.batch.android.listener.d_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import selection.SelectionDialogFragment
import serializers.ParentScreen

/** Click listener shared by several screens; [kind] picks the handler that runs for [target]. */
class DispatchingClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * target is cast without a check in every branch, so pairing a kind with the wrong target type
     * throws ClassCastException on the first click.
     */
    override fun onClick(view: View?) {
        // Any kind outside 0 through 7 falls to the last branch.
        when (kind) {
            0 -> (target as CardFormView).let {
                it.cardDelegate.reset()
            }

            1 -> (target as SelectionDialogFragment).let {
                it.delegate.showSelection(it.context)
            }

            2 -> (target as ParentScreen).invoke()

            3 -> d_2.j(target as d_2, view)

            4 -> (target as com.lansano.otpublishers.headless.UI.fragment.g_2).let {
                val viewModel = it.C.value as com.lansano.otpublishers.headless.UI.viewmodel.a_2
                // The consent is saved before either event is posted, and the fragment is
                // dismissed only after both events have gone out.
                viewModel.c.saveConsent("Banner - Allow All")
                com.lansano.otpublishers.headless.UI.Helper.k_2.t(
                    com.lansano.otpublishers.headless.Internal.Event.b_2(3),
                    it.D
                )
                val otBannerAllowEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(17)
                // Event 17 carries the same label that was passed to saveConsent.
                otBannerAllowEvent.d = "Banner - Allow All"
                com.lansano.otpublishers.headless.UI.Helper.k_2.t(otBannerAllowEvent, it.D)
                it.dismiss()
            }

            5 -> (target as com.lansano.otpublishers.headless.UI.fragment.u_2).let {
                // While the filter fragment is already attached, a repeated click does nothing
                // instead of showing it a second time.
                if (!it.I.isAdded) {
                    val filterFragment = it.I
                    val supportFragmentManager = it.requireActivity().supportFragmentManager
                    val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                    transaction.f(filterFragment)
                    filterFragment.show(transaction, "OT_SDK_FILTER")
                }
            }

            6 -> (target as com.lansano.otpublishers.headless.UI.fragment.K_2).let {
                var event = com.lansano.otpublishers.headless.Internal.Event.b_2(16)
                event.b = it.I0
                // The checkbox state travels as 1 when checked and 0 otherwise.
                event.c = if (it.w0.isChecked) 1 else 0
                // With no listener set, the event is dropped and only an error is logged.
                if (it.V0 != null) {
                    it.V0?.a(event)
                } else {
                    OTLogger.c(
                        "OneTrust",
                        Log.ERROR,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }

            7 -> (target as com.lansano.otpublishers.headless.cmp.ui.fragments.b_2).let {
                // C0 must be set before this click arrives, or the non-null assertion throws.
                it.m(it.b1, it.C0!!.isChecked, it.C0)
                it.l(it.b1, it.C0!!.isChecked)
            }

            else -> (target as com.adyen.checkout.dropin.internal.ui.n_2).let {
                it.y().i()
            }
        }
    }
}
