/*
 * Builds the presenter for one text row of a customisation: it keeps the focus, focus-lost and
 * change callbacks, creates a TextFieldState for the row's character, seeds it with the saved
 * value, and wraps the state's input node into the InputSpec that getRoot and proxy both return.
 */
package app.customisation

import app.deeplink.format3
import app.factory.ServiceLocator
import app.feed.ActionDispatcher
import app.pager.WebViewController
import screens.shop.BaseStatefulPresenter
import com.misavo.models.shop.Customization
import app.screens.shop.TextFieldState
import app.lookbook.ViewModelAction
import screens.shop.ShopCallback

class CustomisationField(
    customisation: Customization,
    character: Int,
    index: Int,
    onFocus: () -> Unit,
    onFocusLost: () -> Unit,
    onChange: () -> Unit,
    value: String?
) : BaseStatefulPresenter(5) {
    internal val onFocus: () -> Unit
    internal val onFocusLost: () -> Unit
    internal val onChange: () -> Unit
    @JvmField
    val input: TextFieldState
    private val root: InputSpec
    override val proxy: WebViewController get() = getRoot()

    override fun getRoot(): WebViewController {
        return root
    }

    init {
        this.onFocus = onFocus
        this.onFocusLost = onFocusLost
        this.onChange = onChange
        input = TextFieldState(
            character, customisation, this,
            ServiceLocator.accountService.fieldLabel,
            ActionDispatcher { })
        input.setValue(value)
        // root is assigned last because it is built from input.inputNode, and its label is
        // formatPattern passed through format3 with this row's index and character.
        root = ServiceLocator.sessionService.createPickupSlot(
            input.inputNode,
            ServiceLocator.accountService.formatPattern.format3(index, character)
        )
    }
}
