package screens.shop

import app.contact.ContactScreen
import app.contact.ContactViewModel
import app.customisation.TextOptionPresenter
import app.ui.binding.GuidedPanelBinding

// Callbacks chosen by index; [t] is the object each one acts on.
internal class ActionHandler2(
  @JvmField val _idx: Int,
  @JvmField val t: Any?,
) : Function1<Object?, Any?> {
  override fun invoke(_v: Object?): Any? {
    // Each index expects its own type of value and of t; a mismatch fails with a
    // ClassCastException.
    when (_idx) {
      2 -> {
        val v = _v as String?
        ((t as TextOptionPresenter).binding as GuidedPanelBinding).title.setText(v)
        return Unit
      }
      // Kind 3 was kotlinx.coroutines' exception-constructor lookup merged into this class.
      else -> {
        val v = _v as ContactViewModel.UrlEvent
        (t as ContactScreen).openUrl(v.url, null, null)
        return Unit
      }
    }
  }
}
