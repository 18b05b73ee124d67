package app.dispatch2

import app.requests.CountryRequestUrlLambda
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class RequestUrlLambda(val kind: Int, val service: Any?, val country: Any?) : (Any?) -> Any? {
  /**
   * Kind 0 returns Unit after setting the URL. The other kind was Ktor's WebSocket deflate frame
   * predicate, merged here by R8; Ktor keeps its own.
   */
  override fun invoke(request: Any?): Any? = when (kind) {
    0 -> {
      val builder = request as HttpRequestBuilder
      builder.url(CountryRequestUrlLambda(service as OmsReturnsClient, builder, country as Country))
      Unit
    }
    else -> null
  }
}
