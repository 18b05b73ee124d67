package app.device

import app.account.AccountFormViewModel
import app.account.validator
import app.factory.ServiceLocator

/**
 * Taps merged into one class (kind, target), under the name the help page imports. Kind 4: the help page's
 * FAQ button (AccountFormViewModel's second button, buttonFaq of its layout) opens the country's FAQ link
 * through the page's Linker, titled with the button's label, as its first button opens its link (AccountState 0).
 */
class ClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val page = target as AccountFormViewModel
                // Nothing opens while no country is chosen or it has no FAQ link.
                val faq = ServiceLocator.rootState.confState?.country?.urls?.faq ?: return
                page.addressPicker?.open(page.lastNameState.validator.titleText() ?: "", faq, true)
            }
            else -> throw IllegalArgumentException("ClickListener kind $kind")
        }
    }
}
