/*
 * Offers a fixed list of positions as a titled choice and passes the chosen one to onSelect. The
 * choice proxy's delegate is wrapped by the session service into the section used as proxy, and
 * release frees the choice proxy before the base class.
 */
package app.customisation

import app.di.AppSetupBlock
import app.factory.ServiceLocator
import app.forms.choice.StaticChoiceProxy
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import com.misavo.models.shop.Position

class PositionPicker(positions: List<Position>, onSelect: (Position) -> Unit) : CoroutineLauncher<WebViewController>() {
    val positions = StaticChoiceProxy(null, positions, AppSetupBlock(23), selectedMessage = onSelect)
    val section: ComboSection =
        ServiceLocator.sessionService.createRecentlyViewed(
            this.positions.delegate,
            "1 - ${ServiceLocator.accountService.positionsTitle()}"
        )
    override val proxy: WebViewController
        get() = section

    override fun release() {
        positions.release()
        super.release()
    }
}
