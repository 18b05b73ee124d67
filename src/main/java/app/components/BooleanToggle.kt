/*
 * Exposes a radio toggle built by ServiceLocator as a Boolean value that starts at true. The
 * toggle's handler writes into value, whose setter passes the value back through setRefreshing and
 * calls changedListener only when it differs from the previous value.
 */
package app.components

import app.dispatch2.ActionHandler
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

internal class BooleanToggle(
    trueLabel: String,
    falseLabel: String,
    private val changedListener: (() -> Unit)?
) : CoroutineLauncher<WebViewController>() {

    private val toggle: RefreshView =
        ServiceLocator.createRadioToggle(
            falseLabel, ActionHandler { value = it }, trueLabel
        )

    override val proxy: WebViewController
        get() = toggle

    var value: Boolean = true
        set(value) {
            val same = field == value
            field = value
            toggle.setRefreshing(value)
            if (!same) {
                changedListener?.invoke()
            }
        }

}
