package screens.shop

import android.widget.Toast
import app.contact.ContactScreen
import app.contact.ContactViewModel
import app.customisation.CustomisationPresenter
import app.customisation.CustomisationViewModel
import app.customisation.TextOptionPresenter
import app.factory.ServiceLocator
import app.optin.OptinActionHandler
import app.pager.CoroutineLauncher
import app.richtext.SkSpannedString
import app.ui.binding.GuidedPanelBinding
import checkout.AddressFormPresenter
import checkout.CheckoutStepPresenter
import checkout.CheckoutStepViewModel
import checkout.CheckoutStepsPresenter
import checkout2.CitiesFromPostcodeLoader
import checkout.stepTitle

// Callbacks chosen by index; [t] is the object each one acts on.
internal class ActionHandler2(
  @JvmField val _idx: Int,
  @JvmField val t: Any?,
) : Function1<Object?, Any?> {
  override fun invoke(_v: Object?): Any? {
    // Each index expects its own type of value and of t; a mismatch fails with a
    // ClassCastException.
    when (_idx) {
      0 -> {
        val v = _v as MainViewModel.WebLinkEvent
        (t as GlobalEImpl).openWebLink(v.link)
        return Unit
      }
      1 -> {
        val v = _v as CustomisationViewModel.ToastEvent
        val presenter = t as CustomisationPresenter
        val message: String? = null
        Toast.makeText(presenter.activity, message!!, Toast.LENGTH_SHORT).show()
        return Unit
      }
      2 -> {
        val v = _v as String?
        ((t as TextOptionPresenter).binding as GuidedPanelBinding).title.setText(v)
        return Unit
      }
      // Kind 3 was kotlinx.coroutines' exception-constructor lookup merged into this class.
      4 -> {
        val v = _v as CheckoutStepViewModel.LinkEvent
        (t as CheckoutStepPresenter).openLink(v.url, v.title)
        return Unit
      }
      5 -> {
        val v = _v as String?
        if (v != null) {
          val presenter = t as AddressFormPresenter
          CoroutineLauncher.launch(presenter, block = CitiesFromPostcodeLoader(presenter, v, null))
        }
        return Unit
      }
      6 -> {
        val v = _v as SkSpannedString.SpannedBuilder
        val presenter = t as CheckoutStepsPresenter
        // Steps joined by a separator; the current one is styled.
        presenter.steps.all.forEachIndexed { index, step ->
          if (index != 0) {
            // The separator goes before every step but the first, so three steps give two
            // separators.
            v.append("  \u2014\u2014  ")
          }
          // The current step is matched by identity, so an equal but distinct step object stays
          // unstyled.
          if (step === presenter.steps.current) {
            v.inStyle(ServiceLocator.fonts.bold(), OptinActionHandler(12, step))
          } else {
            v.append(stepTitle(step))
          }
        }
        return Unit
      }
      else -> {
        val v = _v as ContactViewModel.UrlEvent
        (t as ContactScreen).openUrl(v.url, null, null)
        return Unit
      }
    }
  }
}
