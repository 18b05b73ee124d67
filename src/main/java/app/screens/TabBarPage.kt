/*
 * Presents the country-selection page as its proxy, built once when this page is constructed. A
 * config scope made from the given configuration supplies the welcome text, and this page serves
 * as that page's visibility listener.
 */
package app.screens

import com.misavo.models.config.TabBarDynamicItemTarget
import app.state2.ConfigState
import app.factory.ServiceLocator
import app.lookbook.ActionLambda
import app.lookbook.ViewModelAction
import app.pager.BaseScreen

class TabBarPage(
    val confState: ConfigState,
    val tabBarConfig: TabBarDynamicItemTarget
) : BaseScreen<CountrySelectPage>() {

    override val proxy: CountrySelectPage = run {
        val config = ServiceLocator.confService.createConfigScope(coroutineContext, confState)
        val welcomeText = config.welcomeText
        ServiceLocator.sessionService.countrySelectPage(
            this,
            ViewModelAction(3, this),
            ActionLambda(2, this),
            welcomeText
        )
    }
}
