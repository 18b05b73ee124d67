package app.screens

import android.os.Parcelable
import app.pager.PausableHost
import app.pager.WebViewController
import kotlin.jvm.functions.Function0

/**
 * The home view's contract (HomeScreen implements it; the home logic, on EShopGen, drives it): the visibility of
 * the no-result line, the pushes and the shop navigator, a refresh of every section, the external links, the
 * search and the product dialog.
 */
interface UrlPathBuilder : WebViewController {

    /** What the home view saves of its list (its scroll position) and restores on the next holder. */
    class State(val listState: Parcelable?)

    /** The logic the view reports its visibility to. */
    fun visibilityHost(): PausableHost

    /** Shows the line telling that the search found nothing. */
    fun setEnabled(isEnabled: Boolean)

    /** Shows the pushes. */
    fun setInteractive(isInteractive: Boolean)

    /** Shows the shop navigator. */
    fun setVisible(isVisible: Boolean)

    fun refresh()

    fun openExternal(url: String)

    fun onSearchSubmitted(url: String, needsNoServiceRouting: Boolean)

    fun showDialog(imageUrl: String?, name: String, clickListener: Function0<Unit>?)
}
