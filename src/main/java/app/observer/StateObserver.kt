package app.observer

import app.account.AccountMenuItems
import app.account.ParametersScreen
import app.state2.ConnectedConfState2
import com.misavo.models.config.SiteUrls

/**
 * Merged observer of the original code (kind, screen, signed-in state): kind 1 is the settings page's (ParametersScreen)
 * observer of the site's URLs (its scope's dispatcher): once they are known, the page lists the site's pages the
 * account menu builds from them (AccountMenuItems' numbered items: terms of sale, behind the scenes, our addresses, in
 * the order the account menu lists them).
 */
class StateObserver(
    private val kind: Int,
    private val screen: Any,
    @Suppress("unused") private val connectedConfState: ConnectedConfState2,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val urls = value as SiteUrls?
                if (urls != null) {
                    (screen as ParametersScreen).navigator.setItems(
                        listOf(
                            AccountMenuItems.createThirdItem(urls),
                            AccountMenuItems.createFirstItem(urls),
                            AccountMenuItems.createSecondItem(urls),
                        )
                    )
                }
            }
            else -> throw IllegalArgumentException("StateObserver kind $kind stands nowhere in this tree")
        }
    }
}
