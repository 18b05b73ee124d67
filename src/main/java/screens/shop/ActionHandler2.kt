package screens.shop

import app.customisation.TextOptionPresenter
import app.pager.CoroutineLauncher
import checkout2.StepDelivery
import checkout2.citiesFromPostcodeLoader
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
      // The delivery step's relay search (PhoneNumberInputGroup): the postal code typed loads its localities.
      5 -> {
        val v = _v as String?
        if (v != null) {
          val step = t as StepDelivery
          CoroutineLauncher.launch(step) { citiesFromPostcodeLoader(step, v) }
        }
        return Unit
      }
      // Kind 3 was kotlinx.coroutines' exception-constructor lookup merged into this class.
      // The former else branch (the contact screen's URL event: ContactViewModel.UrlEvent, ContactScreen.openUrl)
      // names classes that are not in the tree: moved aside (ActionHandler2MovedKinds.kt).
      else -> throw IllegalArgumentException("ActionHandler2 kind $_idx is moved aside (ActionHandler2MovedKinds.kt)")
    }
  }
}
