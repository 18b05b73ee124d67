package com.misavo.android

import android.content.Context
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse

/**
 * Starts the consent SDK and answers the consents the app applies to its tracking SDKs. The callbacks of
 * [startSdk] and [execute] get the SDK and a null response once it is started, or the SDK's error response.
 */
class OneTrustConsentManager(context: Context) {

    /** The consents by purpose; null where the user has not chosen yet. */
    class Consents(
        val functional: Boolean?,
        val targeting: Boolean,
        val socialMedia: Boolean?,
    )

    private val sdk = OTPublishersHeadlessSDK(context.applicationContext ?: context)
    private var started = false

    fun startSdk(callback: (OTPublishersHeadlessSDK, OTResponse?) -> Unit) {
        sdk.startSDK(object : OTCallback {
            override fun onSuccess(response: OTResponse) {
                started = true
                callback(sdk, null)
            }

            override fun onFailure(response: OTResponse) {
                callback(sdk, response)
            }
        })
    }

    /** Runs [block] with the started SDK, starting it first when needed. */
    fun execute(block: (OTPublishersHeadlessSDK, OTResponse?) -> Unit) {
        if (started) block(sdk, null) else startSdk(block)
    }

    fun getConsents(): Consents = Consents(
        functional = consent(FUNCTIONAL_GROUP),
        targeting = consent(TARGETING_GROUP) == true,
        socialMedia = consent(SOCIAL_MEDIA_GROUP),
    )

    private fun consent(groupId: String): Boolean? = when (sdk.getConsentStatusForGroupId(groupId)) {
        1 -> true
        0 -> false
        else -> null
    }

    companion object {
        const val FUNCTIONAL_GROUP = "C0003"
        const val TARGETING_GROUP = "C0004"
        const val SOCIAL_MEDIA_GROUP = "C0005"
    }
}
