package app.gallery

import app.pager.BaseScreen
import app.screens.toAbsoluteUrl as absoluteUrl
import checkout2.TunnelBasketState

/*
 * treatDeepLink's calls (DeeplinkKt.kt) under the names it gives them.
 */

/** The screens above this one in its stack close (a link opens on it): BaseScreen.removeAbove. */
fun BaseScreen<*>.dismissOverlays() = removeAbove()

/** The link's path as an absolute URL of the site (app.screens' String.toAbsoluteUrl). */
fun toAbsoluteUrl(path: String) = path.absoluteUrl()

/** A code link taken by the open basket: its code is applied (TunnelBasketState.connectWithCode). */
suspend fun TunnelBasketState.handleCode(code: String) = connectWithCode(code)
