// The branches of ActionHandler2's when(_idx) that were moved out of it, as they stood: kinds 0, 1, 4, 6, then the else
// branch (ContactScreen's kind 7 lands there: ContactViewModel.UrlEvent). (s16: kind 5, the delivery step's relay
// postal code, is back in ActionHandler2.) No caller passes kinds 0-6; each names classes not in the tree (MainViewModel.WebLinkEvent, GlobalEImpl,
// the customisation/checkout presenters); they go back into ActionHandler2 once those exist. Left out of the build (left-out.txt).
package screens.shop

import android.widget.Toast
import app.customisation.CustomisationPresenter
import app.customisation.CustomisationViewModel
import app.factory.ServiceLocator
import app.optin.OptinActionHandler
import app.richtext.SkSpannedString
import checkout.CheckoutStepPresenter
import checkout.CheckoutStepViewModel
import checkout.CheckoutStepsPresenter
import checkout.stepTitle
import app.contact.ContactScreen
import app.contact.ContactViewModel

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
      4 -> {
        val v = _v as CheckoutStepViewModel.LinkEvent
        (t as CheckoutStepPresenter).openLink(v.url, v.title)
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
