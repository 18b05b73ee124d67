/*
 * Turns a delivery Mode into a list section whose proxy is a row built by the session service. The
 * row gets the mode's description, a title joining label and price, and availability details.
 */
package app.contact

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import checkout2.PriceFormatter
import com.misavo.models.delivery.Mode
import kotlin.jvm.functions.Function0

class DeliveryModeSection(mode: Mode, showWarning: Boolean, function: Function0<Unit>?) :
    CoroutineLauncher<WebViewController>() {
    private val item: SwitchDelegate

    init {
        // For a label "Express" the title reads "Express - " followed by the price formatted in
        // the mode's currency.
        val title = mode.label + " - " + PriceFormatter.formatPrice(mode.price, mode.isoCurrency)

        // A disabled mode is passed as not selected, with its disableReason or, when that is null,
        // the generic unavailable text; an enabled mode passes null.
        item = ServiceLocator.sessionService.createOfflineBanner(
            mode.description,
            !mode.disable,
            title,
            function,
            showWarning,
            (if (mode.disable) {
                mode.disableReason ?: ServiceLocator.accountService.modeUnavailable()
            } else {
                null
            })
        )
    }

    override val proxy: WebViewController get() = item
}
