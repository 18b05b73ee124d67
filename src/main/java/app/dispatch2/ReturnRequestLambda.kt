/*
 * Groups three two-argument callbacks, chosen by kind: two set order-return paths, and the
 * fallback registers a ConsentListener that wraps the captured function on the OneTrust headless
 * SDK passed in.
 */
package app.dispatch2

import app.consent.ConsentListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

// kind selects which lambda body runs; target holds what that body captured
class ReturnRequestLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        (p1 as URLBuilder).encodedPath = "v1/order/" + (target as String?) + "/refund-options"
      }
      // ReturnsScreenCallback kind 0 builds this kind with its own request as target, so the path
      // and the GET method land on the same builder.
      1 -> {
        (p1 as URLBuilder).encodedPath = "v1/order-return/dhl-timezones"
        (target as HttpRequestBuilder).method = HttpMethod.Get
      }
      else -> {
        (p1 as OTPublishersHeadlessSDK).addEventListener(ConsentListener(target as () -> Unit))
      }
    }
  }
}
