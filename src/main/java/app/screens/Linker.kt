/*
 * Routes a link to the screen that shows it: the e-card screen, a product screen, the about pages,
 * an in-app web view or an external handler. The secondary constructor adapts a ConfigState and an
 * untyped one-argument function to the main constructor, wrapping the function so that it is
 * called with the URL string. At construction a default component model is fetched from the
 * injector, and its configuration supplies the product URL resolver. open checks its cases in a
 * fixed order, so the first case that matches wins.
 */
package app.screens

import app.account.AccountConnectedScreen
import app.account.AccountRoute
import app.pager.BaseScreen
import app.pager.DefaultScreenState
import kotlinx.coroutines.launch
import app.di.Injector
import app.services.ComponentFactoryImpl
import screens.shop.ECardScreen
import app.screens.EShopScreen
import app.state2.ConfState
import app.state2.ConfigState
import app.states.ConfStateDef

class Linker(
        private val confState : ConfState,
        private val screen : BaseScreen<*>,
        private val openExternal: (url : String)->Unit) {

    /**
     * The form the merged callback hubs are handed in (ProductScreenModel, in Java, hands the root's configuration
     * as a ConfigState; HomeScreen2 and the account form hand a hub taking Any?) for the external links. Typed with
     * star projections, so a plain lambda still takes the main constructor.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(confState: ConfigState, screen: BaseScreen<*>, openExternal: Function1<*, *>) :
        this(confState as ConfState, screen, { url: String -> (openExternal as (Any?) -> Any?).invoke(url); Unit })

    /**
     * This throws if the injector container is not set up before a Linker is built, and the cast
     * fails unless confState is also a ConfStateDef.
     */
    private val model = Injector.container!!.get(ComponentFactoryImpl::class).createDefaults(confState as ConfStateDef)

    fun open(title : String, url : String, webViewSupports1MainFrame : Boolean) {

        val absoluteUrl = url.toAbsoluteUrl()

        when {
            absoluteUrl == confState.country.urls.eCard ->{
                DefaultScreenState.instance.push(ECardScreen(confState, absoluteUrl, false), null)
            }
            url.contains("/product/") ->{
                screen.launch {
                    // Keeps what follows the host prefix. If the prefix is absent the whole url
                    // becomes the slug, so "/product/abc" stays "/product/abc".
                    val slugName = url.substringAfter("https://www.shop.example",url)
                    DefaultScreenState.instance.push(EShopScreen(confState, model.confState.shop.urlResolver(slugName), null, null), null)
                }
            }
            absoluteUrl == confState.country.urls.aboutUs -> {
                openSiteUrls(confState.country.urls)
            }
            url.contains("/apropos") || url.contains("/aboutus") ->{
                MainScreen.selectTab(MainTab.Account)
                AccountConnectedScreen.addTab(AccountRoute.AboutRoute.INSTANCE)
            }
            // Only relative URLs that no earlier case matched reach this case, and the web view
            // gets their absolute form.
            url.startsWith("/")-> {
                DefaultScreenState.instance.push(SimpleWebView(title, absoluteUrl, webViewSupports1MainFrame), null)
            }
            url.contains("shop.example") -> {
                DefaultScreenState.instance.push(SimpleWebView(title, url, webViewSupports1MainFrame), null)
            }
            else ->{
                openExternal.invoke(url)
            }
        }
    }

}
