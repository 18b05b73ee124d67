// Stand-in for the consent SDK's event listener (com.lansano.otpublishers.headless, served by no registry):
// the SDK calls it when its consent views open and close and when a choice is saved.
package com.lansano.otpublishers.headless.Public

abstract class OTEventListener {
    open fun onShowBanner() {}

    open fun onHideBanner() {}

    open fun onShowPreferenceCenter() {}

    open fun onHidePreferenceCenter() {}

    /** A choice was saved; [source] names the button that saved it ("Banner - Allow All" ...). */
    open fun onConsentSaved(source: String) {}

    /** Every consent view of the SDK is closed; [interactionType] is the source of the last choice, or "" if none. */
    open fun allSDKViewsDismissed(interactionType: String) {}
}
