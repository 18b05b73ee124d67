package app.screens

import android.view.View
import androidx.fragment.app.Fragment
import app.livedata2.LifecycleStateFlow
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.WebViewController3
import app.components.ActionBarContract
import app.deeplink.AppLogger
import app.factory.UiFactory
import app.pager.ActionDispatcher
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.VisibilityView
import app.pager.WebViewBridge
import app.pager.WebViewController
import app.ui.binding.WebPageBinding

/*
 * The web page's holder API under the names WebPageFragment calls it by, each joined to the kit's member that does
 * the work, and the handlers of the page's events.
 */

/** Binds the web view controller to [view] and returns its holder (BaseItem.attach). */
fun WebViewController3.createWebView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The holders a holder keeps (its children). */
val BindingHolder<*>.components: MutableList<BindingHolder<*>> get() = children()

/** Hands each event of [events] to [handler] for as long as the holder lives. */
fun <T> BindingHolder<*>.bindEvents(events: LifecycleStateFlow<T>, handler: (T) -> Any?) = observe(events, handler)

/** The page's back event: it carries nothing and no holder is asked for it (the page's back is its web view's). */
object WebViewScreenChromeClient : (WebPageFragment.BackEvent) -> Unit {
    override fun invoke(event: WebPageFragment.BackEvent) = Unit
}

/** The page's refresh event: it carries nothing and no holder is asked for it (the web view reloads itself). */
object WebViewScreenWebViewClient : (WebPageFragment.RefreshEvent) -> Unit {
    override fun invoke(event: WebPageFragment.RefreshEvent) = Unit
}

/** The page's log events go to the holder's remote logger. */
class WebViewScreenContentClient(private val holder: WebViewScreen) : (WebPageFragment.FirebaseLogData) -> Unit {
    override fun invoke(data: WebPageFragment.FirebaseLogData) = holder.logMessage(data.log)
}

/** The page's external links open outside the app through the holder. */
class WebViewScreenClient(private val holder: WebViewScreen) : (WebPageFragment.OpenExternalNavigatorData) -> Unit {
    override fun invoke(data: WebPageFragment.OpenExternalNavigatorData) = holder.openUrl(data.url)
}

/** The web page's action bar place (layout ad_web_page: the included header), as WebPageFragment attaches its bar. */
val WebPageBinding.actionBar: View get() = includeBinding.root

/** Releases the page's web view logic with the page (SimpleWebBase.release): BaseItem.release. */
fun WebViewController3.onDestroy() = release()

/**
 * The simple web page's view (SimpleWebView.flow): the web page view UiFactory.createWebPageFragment builds, over the
 * page's action bar, loader and web view, with [onSelectCountry] as its title listener (ActionDispatcher kind 9).
 */
fun UiFactory.createVideoBanner(
    lifecycleOwner: BaseScreen<*>,
    menuItem: ActionBarContract,
    loader: VisibilityView,
    actions: WebViewBridge,
    onSelectCountry: ActionDispatcher?,
): WebPageFragment = createWebPageFragment(lifecycleOwner, menuItem, loader, actions, onSelectCountry)

/** A line of the page's log (SimpleWebView logs the URL it shows on each resume): the app's log. */
fun WebViewController.logMessage(message: String) = AppLogger.log(message)

/** The simple web page's back (WebResetAction: the web view goes back, or the page closes): the view's back action. */
fun BaseScreen3<*>.setResetAction(action: () -> Any?) = setBackAction(action)
