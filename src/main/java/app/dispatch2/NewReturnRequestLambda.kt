/*
 * Acts as either a request builder or a rich-text builder, picked by kind. Kind 0 fills an
 * HttpRequestBuilder with a JSON NewReturn body and OmsReturnsClient's default parameters. The
 * fallback kind appends a ProductCartItem's e-card send date to a SpannedBuilder scope, formatted
 * for the country code passed as a string.
 */
package app.dispatch2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.product.card.ProductCardModel
import app.richtext.SpannedBuilder
import app.state2.RootState
import app.time.toEpochMillis
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.config.Country
import com.misavo.screens.account.returns.NewReturn
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.richtext.SpannedBuilder as RichText

/**
 * The captures change type with the kind: for kind 0 they are a NewReturn, an OmsReturnsClient and
 * a Country, and for the date kind they are a ProductCartItem, an unused service and a country
 * code String.
 */
class NewReturnRequestLambda(val returnData: Any?, val service: Any?, val country: Any?, val kind: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val httpBuilder = p1 as HttpRequestBuilder
        httpBuilder.url(ReturnUrlDispatcher(1, httpBuilder))
        httpBuilder.contentType(ContentType.Application.Json)
        httpBuilder.setBody(returnData as NewReturn?)
        (service as OmsReturnsClient).addDefaultParams(httpBuilder, country as Country, emptyList())
      }
      1 -> throw IllegalArgumentException("NewReturnRequestLambda kind 1 is moved aside (NewReturnRequestLambdaMovedKinds.kt)")
      else -> {
        val scope = p1 as RichText.SpanScope
        val sendAt = (returnData as ProductCartItem).ecardProperty?.sendAt
        if (sendAt != null) {
          // date order follows the shipping country
          val pattern = when ((country as String).lowercase(Locale.ROOT)) {
            "ca" -> "yyyy/MM/dd"
            "us" -> "MM/dd/yyyy"
            else -> "dd/MM/yyyy"
          }
          val formatted = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(sendAt.toEpochMillis()))
          scope.addText(formatted ?: "")
        }
      }
    }
  }
}
