/*
 * Holds two unrelated two-argument callbacks, chosen by kind. Kind 0 sets the DHL slot path for a
 * ReturnMode's id and makes the captured request a POST. Any other kind is a consent callback:
 * when the OneTrust response is null, it reads the consents from OneTrustConsentManager and passes
 * them to an ActionDispatcher, and a non-null response does nothing.
 */
package app.dispatch2

import app.consent.ActionDispatcher
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.misavo.android.OneTrustConsentManager
import com.misavo.models.returns.ReturnMode
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class DhlSlotRequestLambda(val kind: Int, val returnMode: Any?, val builder: Any?) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        (p1 as URLBuilder).encodedPath = "v1/order-returns/dhl-slot/" + (returnMode as ReturnMode).id
        (builder as HttpRequestBuilder).method = HttpMethod.Post
      }
      else -> {
        val response = p2 as OTResponse?
        // a missing response means the consents are forwarded as they are
        if (response == null) {
          val consents = (builder as OneTrustConsentManager).getConsents()
          (returnMode as ActionDispatcher).invoke(consents)
        }
      }
    }
  }
}
