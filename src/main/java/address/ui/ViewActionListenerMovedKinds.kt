// The branches of ViewActionListener's when(kind) that were moved out of it, as they stood: kinds 0, 2, else.
// Each is a library callback R8 merged into the class (the consent SDK's UI, Material's date picker, ExoPlayer's settings menu) or names a class that is not in the tree.
// No caller of address.ui.ViewActionListener passes these kinds. Left out of the build (left-out.txt).
package address.ui

import android.view.View

private fun ViewActionListener.movedKinds(view: View) {
        when (kind) {
            0 -> {
                val lookupView = target as AddressLookupView
                lookupView.addressLookupDelegate.handleLookupAction()
            }
            2 -> {
                val bannerFragment = target as com.lansano.otpublishers.headless.UI.fragment.g_2
                val consentModel = bannerFragment.C.value as com.lansano.otpublishers.headless.UI.viewmodel.a_2
                // Consent is saved before the two events are sent and before the banner closes.
                consentModel.c.saveConsent("Banner - Reject All")

                val rejectEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(4)
                com.lansano.otpublishers.headless.UI.Helper.k_2.t(rejectEvent, bannerFragment.D)
                // The second event carries the same label as the saved consent.
                val interactionEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(17)
                interactionEvent.d = "Banner - Reject All"
                com.lansano.otpublishers.headless.UI.Helper.k_2.t(interactionEvent, bannerFragment.D)

                bannerFragment.dismiss()
            }
            else -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.E_2
                val purposeListFragment = fragment.H
                // This guard keeps the same dialog fragment from being shown twice.
                if (!purposeListFragment.isAdded) {
                    val filter = fragment.B.value as com.lansano.otpublishers.headless.UI.viewmodel.c_2
                    // Z gets its value from the filter model before the dialog opens.
                    purposeListFragment.Z = com.lansano.otpublishers.headless.UI.extensions.g_2.a(filter.i) as String
                    val dialogFragment: androidx.fragment.app.i_2 = fragment.H
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                    transaction.f(dialogFragment)
                    dialogFragment.show(transaction, "OT_VENDOR_FILTER")
                }
            }
    }
}
