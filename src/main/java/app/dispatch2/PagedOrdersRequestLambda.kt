/*
 * Passes the request builder, with the country and a page counted from zero, to
 * OrderReturnsPageUrlLambda, which sets the path and query.
 */
package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class PagedOrdersRequestLambda(val service: OmsReturnsClient, val country: Country, val itemsPerPage: Int, val page: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    val builder = p1 as HttpRequestBuilder
    builder.url(OrderReturnsPageUrlLambda(service, builder, country, itemsPerPage, page))
  }
}
