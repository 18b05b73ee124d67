/*
 * Opens the about page in the account tab, checks whether a URL points to the same e-card page,
 * and makes relative paths absolute on a fixed host.
 */
@file:JvmName("SiteUrlsKt")

package app.screens

import app.account.AccountConnectedScreen
import app.account.AccountRoute
import app.pager.DefaultScreenState
import app.factory.ServiceLocator
import app.state2.RootState
import app.tracking.TrackingPage
import com.misavo.models.config.SiteUrls

fun openSiteUrls(siteUrls : SiteUrls) {
    MainScreen.selectTab(MainTab.Account)

    (ServiceLocator.getRootState() as RootState).getConnectedConfState()?.let {
        // The about tab is added only when a connected configuration exists, but the web view is
        // pushed either way.
        AccountConnectedScreen.addTab(AccountRoute.AboutRoute.INSTANCE)
    }

    DefaultScreenState.instance.push(SimpleWebView(ServiceLocator.strings.aboutUsTitle(), siteUrls.aboutUs, false, TrackingPage.AboutUs), null)
}

internal fun String.isSameSite(siteUrls : SiteUrls): Boolean {
    val eCard = siteUrls.eCard
    return if(this == eCard){
            true
        } else if(substringAfter("://",this).substringBefore("/").contains("shop.example") && eCard != null){
            // On the same host, the URLs match when their last path segments are equal, as with
            // ".../a/card" and ".../b/card".
            substringAfterLast("/") == eCard.substringAfterLast("/")
        }
        else{
            false
        }
}


internal fun String.toAbsoluteUrl() =
        if (startsWith("/")) "https://www.shop.example" + this else this
