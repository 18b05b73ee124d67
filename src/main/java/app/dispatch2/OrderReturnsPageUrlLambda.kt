/*
 * Fills in the URL of a paged order-returns request when it runs on the URLBuilder: it sets the
 * path, adds OmsReturnsClient's default parameters for the country, and appends itemsPerPage and
 * page to the captured HttpRequestBuilder.
 */
package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class OrderReturnsPageUrlLambda(
  val service: OmsReturnsClient,
  val builder: HttpRequestBuilder,
  val country: Country,
  val itemsPerPage: Int,
  val page: Int
) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    val urlBuilder = p1 as URLBuilder
    urlBuilder.encodedPath = "v1/order-returns"
    service.addDefaultParams(builder, country, emptyList())
    builder.parameter("itemsPerPage", itemsPerPage)
    // the API counts pages from 1
    builder.parameter("page", page + 1)
  }
}
