/*
 * Serves two callbacks through one class. Branch 0 is a Ktor URL block that makes the captured
 * request a GET for mobile CMS contents. Any other branch is a consent callback given the SDK and
 * an optional response, with request holding the consent manager, service the activity and country
 * the action.
 */
package app.cart.request

import app.consent.DeferredAction
import app.dispatch2.ReturnRequestLambda
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.misavo.android.OneTrustConsentManager
import com.misavo.model.network.cms.CMSServices
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlin.Unit
import ui.BatchMessage2

// Two-argument block whose behaviour is selected by [branch].
class CmsContentRequest(
	val request: Any?,
	val service: Any?,
	val country: Any?,
	val branch: Int
): Function2<Any?, Any?, Unit> {
	
	override operator fun invoke(p1: Any?, p2: Any?) : Unit {
		when(branch) {
			0 -> {
				val urlBuilder = p1 as URLBuilder
				val request = request as HttpRequestBuilder
				request.method = HttpMethod.Get
				urlBuilder.encodedPath = "v1/store-cms-mobile-contents"
				val country = country as com.misavo.models.config.Country
				with(service as ProductApiImpl) { request.configureRequestNoSpecLogistic(country) }
			}
			else -> {
				val sdk = p1 as OTPublishersHeadlessSDK
				val response = p2 as OTResponse?
				val action = country as Function0<*>
				// With no response, the action is wrapped in a DeferredAction with the manager and
				// activity, handed through ReturnRequestLambda to manager.startSdk, and the SDK
				// banner is shown on the activity; with a response the action runs at once.
				if (response == null) {
					val manager = request as OneTrustConsentManager
					val activity = service as BatchMessage2
					val deferred = DeferredAction(action, manager, activity, 0)
					manager.startSdk(ReturnRequestLambda(2, deferred))
					sdk.showBannerUI(activity)
				} else { 
					action.invoke()
				}
			}
		}
	}
}
