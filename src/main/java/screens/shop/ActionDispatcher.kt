package screens.shop

import app.basket.SpanFormatter
import app.contact.ContactScreen
import app.contact.ContactViewModel
import app.customisation.OptionPresenter
import app.factory.ServiceLocator
import app.richtext.SkSpannedString
import app.ui.binding.ActionButtonBinding
import app.ui.binding.OptionItemBinding
import app.views.resetButton
import di.setDebouncedClick
import di.setVisible
import com.misavo.models.cart.ProductCartItem

// Callbacks chosen by index; [t] is the object each one acts on.
internal class ActionDispatcher(
  @JvmField val _idx: Int,
  @JvmField val t: Any?,
) : Function1<Object?, Any?> {
  override fun invoke(_v: Object?): Any? {
    // Each index expects its own type of value and of t; a mismatch fails with a
    // ClassCastException.
    when (_idx) {
      0 -> {
        val v = _v as MainViewModel.PdfEvent
        (t as GlobalEImpl).sharePdf(v.url, "Pdf:")
        return Unit
      }
      1 -> {
        // A null function hides the button; otherwise the button is reset before the debounced
        // click is set, and only then shown.
        val function = _v as (() -> Unit)?
        val button = ((t as ActionButtonPresenter).binding as ActionButtonBinding).button
        if (function != null) {
          button.resetButton()
          button.setDebouncedClick(function, true, 500L)
          button.setVisible(true)
        } else {
          button.setVisible(false)
        }
        return Unit
      }
      // Kind 2 was Ktor's percent-encoding step merged into this class; Ktor holds it again.
      3 -> {
        val v = _v as Boolean
        (t as OptionPresenter).binding.rightIcon.setVisible(v)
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
    }
  }
}
