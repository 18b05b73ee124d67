/*
 * Turns an incoming deep link into an app action and returns whether the link was handled. Code
 * links go to an open Basket screen if there is one, otherwise to the main screen's code handler.
 * Product URLs on the configured site open a product, other same-site URLs open in an ECardScreen
 * on the Home tab, and paths containing "compte" select the Account tab. When returning from a web
 * view, overlays are left open. Only links that match none of these cases return false.
 */
package app.gallery

import app.deeplink.SKUri
import app.factory.ServiceLocator
import com.misavo.states.getRootState
import kotlinx.coroutines.launch
import app.pager.DefaultScreenState
import app.screens.MainScreen
import app.screens.openProductCoroutine
import app.screens.MainTab
import app.screens.isSameSite
import app.screens.toAbsoluteUrl
import checkout2.Basket
import screens.shop.ECardScreen
import app.screens.ScreenState

internal fun treatDeepLink(
    uri: SKUri,
    isReturningFromWebView: Boolean,
    mainScreen: MainScreen
): Boolean {
    // The prefix and separator are both "/", so segments ["p", "12"] give "/p/12" and no segments
    // give "/".
    val path = uri.pathSegments.joinToString("/", "/")
    val absolute = toAbsoluteUrl(path)
    val optionalConfiguration = ServiceLocator.rootState.confState
    val siteUrls = optionalConfiguration?.country?.urls

    return if (uri.isMisavoCodeLink()) {
        val detailScreen = DefaultScreenState.instance.currentState.screens.filterIsInstance<Basket>().firstOrNull()
        val code = uri.parameters["code"]

        if (detailScreen != null && code != null) {
            detailScreen.dismissOverlays()
            detailScreen.launch { detailScreen.interactor.handleCode(code) }
            true
        } else if (code != null) {
            mainScreen.dismissOverlays()
            mainScreen.launch { mainScreen.codeHandler.handleCode(code) }
            true
        } else {
            // A code link counts as handled even without a code value, so it never falls through
            // to the URL branches below.
            true
        }
    } else {
        if (siteUrls != null && "${uri.scheme}://${uri.host}/${uri.pathSegments.joinToString("/")}".startsWith("${siteUrls.route}/product/", false)) {
            if (!isReturningFromWebView) {
                mainScreen.dismissOverlays()
            }
            mainScreen.launch { mainScreen.openProductCoroutine(path) }
            true
        } else if (siteUrls != null && absolute.isSameSite(siteUrls)) {
            // If the configuration is null when read again here, nothing is pushed, yet the link
            // is still reported as handled.
            ServiceLocator.rootState.confState?.let {
                if (!isReturningFromWebView) {
                    mainScreen.dismissOverlays()
                    MainScreen.selectTab(MainTab.Home)
                }
                mainScreen.push(ECardScreen(it, absolute, false))
            }
            true
        } else if (uri.pathSegments.contains("compte")) {
            if (!isReturningFromWebView) {
                mainScreen.dismissOverlays()
            }
            MainScreen.selectTab(MainTab.Account)
            true
        } else {
            false
        }
    }
}

/**
 * Scheme and host must match exactly, including case, and a "code" key must be present, even if it
 * has no value.
 */
fun SKUri.isMisavoCodeLink(): Boolean = "shopapp" == scheme
        && "AND" == host
        && parameters.containsKey("code")
