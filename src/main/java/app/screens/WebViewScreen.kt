package app.screens

import androidx.fragment.app.Fragment

import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.actions.RemoteLogger2
import app.actions.RemoteLoggerNoOpImpl
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.WebViewController
import app.pager.WebViewComponent
import app.ui.binding.WebPageBinding

/**
 * External actions are delegated to an ActionHandler built from the activity, fragment and binding
 * root. RemoteLogger2 calls go to RemoteLoggerNoOpImpl.
 */
class WebViewScreen (
        override val proxy: WebPageFragment,
        activity : HostActivity,
        androidFragment : Fragment? = null,
        binding: WebPageBinding,
        private val webView : WebViewController) : BindingHolder<WebPageBinding>(proxy, activity,androidFragment,binding),
        ExternalActionHandler by ActionHandler(activity, androidFragment, binding.root),
        RemoteLogger2 by RemoteLoggerNoOpImpl() {

    /**
     * Returns the same proxy that was passed to the BindingHolder constructor.
     */
    val screenProxy: BaseScreen3<*>
        get() = proxy

    /** The web view's holder the page's web view controller made (WebPageFragment builds its title client over it). */
    val webViewComponent: WebViewComponent
        get() = webView as WebViewComponent

}
