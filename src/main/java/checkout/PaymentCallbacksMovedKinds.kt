// The statements of the drop-in payment callbacks (checkout/OnSubmitCoroutine.kt misavoDropinObserveOnSubmit,
// checkout/OnAdditionalDetailsCoroutine.kt misavoDropinObserveOnAdditionalDetails) that were moved out of them, as they stood:
// each first made sure the app had started through the container's MutexGuardedStarter, which nothing binds in this version (its maker is another version's look-book start, SetupFunctionMovedKinds 10) and whose path is no String here. Left out of the build (left-out.txt).
package checkout

import app.gallery.MutexGuardedStarter
import app.util.AppContainer

// misavoDropinObserveOnSubmit, first statements of its try:
        val starter: MutexGuardedStarter = AppContainer.instance!!.get(MutexGuardedStarter::class)
        starter.startOnce(null, null)

// misavoDropinObserveOnAdditionalDetails, after paymentsDetailsJson:
    val starter: MutexGuardedStarter = AppContainer.instance!!.get(MutexGuardedStarter::class)
    starter.startOnce(null, null)
