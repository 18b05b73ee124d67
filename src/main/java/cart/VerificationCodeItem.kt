/*
 * Builds a code entry section: a ButtonState with the code input hint whose click handler clicks
 * codeInput, and a StoreConfig whose click dispatches the ButtonState's current text, joined into
 * one session service view that getRootNode returns.
 */
package cart

import app.forms.choice.ButtonState
import app.forms.choice.StoreConfig
import app.pager.WebViewController
import app.factory.ServiceLocator
import app.feed.ActionDispatcher
import screens.shop.BaseStatefulPresenter

class VerificationCodeItem(validateCode: ActionDispatcher) : BaseStatefulPresenter(16) {
    /**
     * The lambda reads codeInput only when run, so the later initialization is in place unless a
     * click fires during construction.
     */
    private val sectionSettings = ButtonState(ServiceLocator.checkoutService.codeInputHint(), false,
        clickActionHandler = { codeInput.performClick() })
    private val codeInput: StoreConfig = StoreConfig(onClick = { validateCode.dispatch(sectionSettings.text) })
    private val validationState = ServiceLocator.sessionService.createLocaleSwitcher(codeInput.proxy, sectionSettings.proxy)

    /** The code field and its button, for the release code of BaseStatefulPresenter (Java: case 16). */
    fun getSectionSettings(): ButtonState = sectionSettings

    fun getCodeInput(): StoreConfig = codeInput

    override fun getRootNode(): WebViewController {
        return validationState
    }
}
