package screens.shop

import app.customisation.OptionPresenter
import app.ui.binding.OptionItemBinding
import di.setDebouncedClick
import di.setVisible

// Callbacks chosen by index; [t] is the object each one acts on.
internal class ActionDispatcher(
  @JvmField val _idx: Int,
  @JvmField val t: Any?,
) : Function1<Any?, Any?> {
  override fun invoke(_v: Any?): Any? {
    // Each index expects its own type of value and of t; a mismatch fails with a
    // ClassCastException.
    when (_idx) {
      0 -> {
        val v = _v as ProductDetailScreen.OpenPdfData
        (t as GlobalEImpl).sharePdf(v.url, v.chooserTitle)
        return Unit
      }
      1 -> {
        // A null function hides the button; otherwise the button is reset before the debounced
        // click is set, and only then shown.
        val function = _v as (() -> Unit)?
        // The quick shop card's holder (QuickShopDelegate: its add-to-wish-list button, the card's button).
        val button = ((t as SimpleHolder).binding as app.ui.binding.ExpandedCardBinding).button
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
      // Kind 8 and the former else branch (the option line of a basket
      // row, the contact screen's close) name classes that are not in the tree: moved aside
      // (ActionDispatcherMovedKinds.kt).
      else -> throw IllegalArgumentException("ActionDispatcher kind $_idx is moved aside (ActionDispatcherMovedKinds.kt)")
    }
  }
}
