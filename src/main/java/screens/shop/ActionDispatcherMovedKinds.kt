// The branches of ActionDispatcher's when(_idx) that were moved out of it, as they stood: kinds 4, 5, 6 (s21: it opens the event's link), 7 (no caller
// passes them; checkout classes not in the tree), then kinds 8 and else (s9: kind 1, the quick shop card's wish-list button, stands again in ActionDispatcher;
// SkSpannedString, ServiceLocator.labels/spans, ProductCartItem.optionValue, ContactViewModel: not in the tree either).
// They go back into ActionDispatcher once those exist. Left out of the build (left-out.txt).
package screens.shop

import app.deeplink.SKUri
import app.richtext.DrawableSpec
import app.ui.binding.HeaderBinding
import app.views.loadDrawable
import di.ViewUtils
import checkout.AddressSelectPresenter
import checkout.CheckoutHeaderPresenter
import checkout.CheckoutStepPresenter
import checkout.CheckoutStepViewModel
import checkout.CheckoutWebController
import com.misavo.models.delivery.AddressData
import app.basket.SpanFormatter
import app.contact.ContactScreen
import app.contact.ContactViewModel
import app.factory.ServiceLocator
import app.richtext.SkSpannedString
import app.ui.binding.ActionButtonBinding
import app.views.resetButton
import di.setDebouncedClick
import di.setVisible
import com.misavo.models.cart.ProductCartItem

      4 -> {
        val v = _v as SKUri
        // Marks the order completed only for a CheckoutLog link whose stepId list contains "4" and
        // whose isSuccess list contains "true".
        if (v.pathSegments.lastOrNull() == "CheckoutLog") {
          val params = v.queryParameters
          val stepIds = params["stepId"] as List<*>?
          if (stepIds != null && stepIds.contains("4")) {
            val results = params["isSuccess"] as List<*>?
            if (results != null && results.contains("true")) {
              (t as CheckoutWebController).orderCompleted = true
            }
          }
        }
        return Unit
      }
      5 -> {
        val v = _v as DrawableSpec?
        val binding = (t as CheckoutHeaderPresenter).binding
        // A null drawable hides the top icon; otherwise the drawable is loaded before the icon is
        // shown.
        if (v != null) {
          val header = binding as HeaderBinding
          header.ivTopIcon.loadDrawable(v)
          ViewUtils.setVisibleOrInvisible(header.ivTopIcon, true)
        } else {
          ViewUtils.setVisibleOrInvisible((binding as HeaderBinding).ivTopIcon, false)
        }
        return Unit
      }
      6 -> {
        val v = _v as CheckoutStepViewModel.DeepLinkEvent
        (t as CheckoutStepPresenter).openDeepLink(v.link)
        return Unit
      }
      7 -> {
        val v = _v as AddressData
        (t as AddressSelectPresenter).onAddressSelected.invoke(v)
        return Unit
      }

      8 -> {
        // Builds "<option title> : <value>", using an empty value when optionValue is null, then
        // appends an underlined span.
        val v = _v as SkSpannedString.SpannedBuilder
        v.append(ServiceLocator.labels.optionTitle())
        v.append(" : ")
        val item = t as ProductCartItem
        val value = item.optionValue
        v.append(value ?: "")
        v.inSpan(ServiceLocator.spans.underline(), SpanFormatter(item, 1))
        return Unit
      }
      else -> {
        val v = _v as ContactViewModel.CloseEvent
        (t as ContactScreen).navigator.close()
        return Unit
      }
