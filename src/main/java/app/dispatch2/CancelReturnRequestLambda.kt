/*
 * Sets a request's path to cancel the captured order's return and switches the captured builder to
 * PUT, ignoring the second argument.
 */
package app.dispatch2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CancelReturnRequestLambda(val orderId: String, val builder: HttpRequestBuilder) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    (p1 as URLBuilder).encodedPath = "v1/order-return/" + orderId + "/cancel"
    builder.method = HttpMethod.Put
  }
}
