/*
 * Groups the first-name and last-name inputs behind a single validation. That validation is
 * combined once, at construction, from both inputs.
 */
package app.contact

import app.factory.ServiceLocator
import app.forms.choice.ButtonState
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class NameInputsGroup(
    private val firstnameInput: ButtonState,
    private val lastnameInput: ButtonState,
) : CoroutineLauncher<Any?>() {

    private val combinedValidation = ServiceLocator.sessionService.combineValidations(
        firstnameInput.input, lastnameInput.input
    )

    /**
     * The proxy and validation both return the same combined object.
     */
    override val proxy get() = validation
    val validation: WebViewController
        get() = combinedValidation

    /**
     * Both child inputs are reset before the parent's own reset runs.
     */
    override fun reset() {
        firstnameInput.reset()
        lastnameInput.reset()
        super.reset()
    }

}
