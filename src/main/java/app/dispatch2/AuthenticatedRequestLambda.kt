/*
 * Packs three callbacks into one function object: the constructor used sets the kind, and the kind
 * picks the body that invoke runs. Kinds 0 and 1 fill a Ktor HttpRequestBuilder for
 * OmsReturnsClient and end with its addDefaultParams. Kind 2 updates a ReturnModeViewModel after a
 * refund mode is picked. Any other kind returns null instead of Unit.
 */
package app.dispatch2

import app.components.ActionItem
import app.returns2.TextSectionItem
import com.misavo.models.config.Country
import com.misavo.screens.account.returns.ReturnModeViewModel
import com.misavo.screens.account.returns.id
import com.misavo.screens.account.returns.radioButton
import com.misavo.screens.account.returns.title
import com.misavo.screens.account.returns.DHLAddress
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The captures are untyped so that every kind fits one class, and each branch casts them back, so
 * a kind built with the wrong types fails with ClassCastException only when it is invoked.
 */
class AuthenticatedRequestLambda private constructor(val kind: Int, val owner: Any?, val country: Any?, val value: Any?) : (Any?) -> Any? {

  constructor(owner: OmsReturnsClient, country: Country, value: String) : this(0, owner, country, value)

  constructor(value: DHLAddress, owner: OmsReturnsClient, country: Country) : this(1, owner, country, value)

  /**
   * Kind 2 arrives only through this constructor, with a ReturnModeViewModel as owner, the picked
   * title as value and an ArrayList of TextSectionItem in country.
   */
  constructor(owner: Any?, value: String?, country: Any?, kind: Int) : this(kind, owner, country, value)

  override fun invoke(request: Any?): Any? = when (kind) {
    0 -> {
      val builder = request as HttpRequestBuilder
      // The URL is set first. Then the default parameters get the country and a single locale pair.
      builder.url(UrlBuilderDispatcher(1, value as String?))
      val requestCountry = country as Country
      (owner as OmsReturnsClient).addDefaultParams(builder, requestCountry, listOf("locale" to requestCountry.idLang))
      Unit
    }

    1 -> {
      val builder = request as HttpRequestBuilder
      builder.url(UrlBuilderDispatcher(0, builder))
      builder.contentType(ContentType.Application.Json)
      builder.setBody(value as DHLAddress)
      (owner as OmsReturnsClient).addDefaultParams(builder, country as Country, emptyList())
      Unit
    }

    2 -> {
      val viewModel = owner as ReturnModeViewModel
      viewModel.formState.items
        .filterIsInstance<ActionItem>()
        .forEach {
          // Items whose title equals the picked value are checked and all the others are
          // unchecked.
          it.radioButton.isChecked = it.title == value as String?
        }
      val selectedValue = value as String?
      val additionalFields = country as ArrayList<*>

      // the "credits" refund mode is only offered for card payments
      if (selectedValue == "card") {
        ReturnModeViewModel.removeUnavailableItems(viewModel, additionalFields)
      } else {
        // Example: value "bank" keeps every field except those with id "credits", and the cast
        // fails if the list holds anything but TextSectionItem.
        ReturnModeViewModel.removeUnavailableItems(viewModel, additionalFields.filter { (it as TextSectionItem).id != "credits" })
      }
      Unit
    }

    // The other kind was the 3-D Secure SDK's authentication-parameters lambda, merged here by
    // R8; the SDK keeps its own.
    else -> null
  }
}
