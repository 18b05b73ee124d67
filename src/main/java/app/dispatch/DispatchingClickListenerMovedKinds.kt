// The branches of DispatchingClickListener's when(kind) that were moved out of it, as they stood: kinds 0, 1, 3, 4, 5, 6, 7.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into DispatchingClickListener once what they name exists. Left out of the build (left-out.txt).
package app.dispatch

import android.util.Log
import com.batch.android.listener.d_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import selection.SelectionDialogFragment
import serializers.ParentScreen

            /**
             * Kind 0: a click on a CardFormView target resets its card delegate.
             */
            0 -> (target as CardFormView).let {
                it.cardDelegate.reset()
            }
            /**
             * Kind 1: the selection dialog's delegate shows the selection, with the fragment's own
             * context passed in.
             */
            1 -> (target as SelectionDialogFragment).let {
                it.delegate.showSelection(it.context)
            }
            3 -> d_2.j(target as d_2, view)

            /**
             * Kind 4: consent is saved with the label "Banner - Allow All" before any event goes
             * out. Both events are sent through k_2.t with the fragment's D. The fragment is
             * dismissed only after both have been sent.
             */
            4 -> (target as com.lansano.otpublishers.headless.UI.fragment.g_2).let {
                val viewModel = it.C.value as com.lansano.otpublishers.headless.UI.viewmodel.a_2
                viewModel.c.saveConsent("Banner - Allow All")
                com.lansano.otpublishers.headless.UI.Helper.k_2.t(
                    com.lansano.otpublishers.headless.Internal.Event.b_2(3),
                    it.D
                )
                // The second event carries the same label in its d field, so whoever receives it
                // gets the text that was saved with the consent.
                val otBannerAllowEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(17)
                otBannerAllowEvent.d = "Banner - Allow All"
                com.lansano.otpublishers.headless.UI.Helper.k_2.t(otBannerAllowEvent, it.D)
                it.dismiss()
            }
            /**
             * Kind 5: the filter fragment is shown only while it is not yet added, so a repeated
             * click cannot add it twice. It is shown through a transaction on the activity's
             * fragment manager, under the tag "OT_SDK_FILTER".
             */
            5 -> (target as com.lansano.otpublishers.headless.UI.fragment.u_2).let {
                if (!it.I.isAdded) {
                    val filterFragment = it.I
                    val supportFragmentManager = it.requireActivity().supportFragmentManager
                    val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                    transaction.f(filterFragment)
                    filterFragment.show(transaction, "OT_SDK_FILTER")
                }
            }
            /**
             * Kind 6: the event's b takes I0, and its c is 1 when w0 is checked, else 0. With no
             * listener in V0, the event is dropped and only an error is logged.
             */
            6 -> (target as com.lansano.otpublishers.headless.UI.fragment.K_2).let {
                var event = com.lansano.otpublishers.headless.Internal.Event.b_2(16)
                event.b = it.I0
                event.c = if (it.w0.isChecked) 1 else 0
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
            /**
             * Kind 7: m and l both get b1 and C0's checked state. C0 must be non-null here, or the
             * !! throws.
             */
            7 -> (target as com.lansano.otpublishers.headless.cmp.ui.fragments.b_2).let {
                it.m(it.b1, it.C0!!.isChecked, it.C0)
                it.l(it.b1, it.C0!!.isChecked)
            }
