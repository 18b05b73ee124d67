package screens.shop

import app.customisation.CustomizationSection
import app.pager.CoroutineLauncher
import app.pager.WebViewController

/**
 * Base of the shop's item and section models (quick-shop item, variant presenter, customisation
 * section, colour and preview items). kind names the concrete subclass, as ScreenBase's screenKind
 * does for screens: release() frees the child models the subclass of that kind owns.
 */
abstract class ScreenStateBase(val kind: Int) : CoroutineLauncher<WebViewController>() {

    override fun release() {
        when (kind) {
            4 -> {
                val section = this as CustomizationSection
                section.continueButton.release()
                section.validateButton.release()
            }
        }
        super.release()
    }
}
