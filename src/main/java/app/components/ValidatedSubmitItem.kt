/*
 * A ClientUrl item that uses its variant and item to decide whether the screen view offers
 * submission. updateState copies both into locals. It then either sets up the screen view as an
 * enabled submit control, whose retry action updates services for each basket item, or only sets
 * favorite to true.
 */
package app.components

import app.deeplink.UriCallbackTask
import app.factory.ServiceLocator
import app.ui.ScreenPresenter

internal class ValidatedSubmitItem(
    bottomSheet: ScreenPresenter,
    private val forceEnabled: Boolean,
    variantId: Int?
) :
    ClientUrl(
        bottomSheet,
        false,
        offerId = null,
        variantId = variantId
    ) {

    override fun updateState() {

        val variant = variant
        val item = item
        // All five conditions must hold. With forceEnabled false, the submit branch is never
        // taken, whatever the variant and item are.
        val showEnabled = (forceEnabled && variant != null && item != null && variant.available
                && item.lastMinuteShoppingAvailable)

        if (showEnabled) {

            screenView.showMessage(ServiceLocator.labels.submitLabel())
            screenView.dismiss()
            screenView.items = null
            screenView.enabled = true
            screenView.onRetry = UriCallbackTask {
                basketItems?.forEach { CredentialHelper.updateServices(it, CancelCallback {}) }
            }
            screenView.favorite = false

        } else {
            screenView.favorite = true
        }

    }

}
