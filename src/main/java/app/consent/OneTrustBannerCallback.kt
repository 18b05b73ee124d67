package app.consent

import app.dispatch2.ReturnRequestLambda
import app.lookbook.LazyInitializer
import consentflow.BannerConsentAction

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.misavo.android.OneTrustConsentManager

import ui.BatchMessage2

/**
 * A listener of the OneTrust consent collection that shows the banner when there is no response and the SDK asks for it
 */
internal class OneTrustBannerCallback(
    private val dependencies: LazyInitializer,
    private val host: OneTrustConsentManager,
    private val listener: BatchMessage2
) : Function2<OTPublishersHeadlessSDK, @JvmSuppressWildcards OTResponse?, Unit> {

    override fun invoke(sdk: OTPublishersHeadlessSDK, response: OTResponse?) {
        // Only a null response can lead to the banner; a non-null response does nothing.
        if (response == null) {
            if (sdk.shouldShowBanner()) {
                // The consent action is registered with the host before the banner UI is shown.
                host.startSdk(ReturnRequestLambda(2, BannerConsentAction(dependencies, host, listener)))
                sdk.showBannerUI(listener)
            }
        }
    }
}
