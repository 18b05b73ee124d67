package app.dispatch2

import app.requests.CountryRequestUrlLambda
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketDeflateExtension

class RequestUrlLambda(val kind: Int, val service: Any?, val country: Any?) : (Any?) -> Any? {
  /**
   * Kind 0 returns Unit after setting the URL. Other kinds read service and country as frame
   * predicates and return the call's result.
   */
  override fun invoke(request: Any?): Any? = when (kind) {
    0 -> {
      val builder = request as HttpRequestBuilder
      builder.url(CountryRequestUrlLambda(service as OmsReturnsClient, builder, country as Country))
      Unit
    }
    else -> WebSocketDeflateExtension.Config.e(service as (Frame) -> Boolean, country as (Frame) -> Boolean, request as Frame)
  }
}
