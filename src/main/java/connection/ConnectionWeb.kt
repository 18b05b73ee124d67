/*
 * Sets up the sign-in screen. A web view with a fixed user agent opens the auth URL built from
 * network.BackendUrl. Each URL the web view hands to its callback is passed to session.loadSession
 * in a new coroutine. A LoadingController counts loads and drives the loader's visibility. The
 * presenter is a ConnectionPage from ServiceLocator.uiFactory, built from this screen, the loader
 * view and the web view factory. The screen finishes when the connected state appears.
 */
package connection

import app.deeplink.UriCallbackResult
import connection.UriResultCallback as UriCallbackTask
import app.factory.ServiceLocator
import app.pager.BaseScreen3
import app.pager.LoadingController
import app.pager.WebViewBridge
import app.pager.WebViewSetup
import app.pager.CoroutineLauncher
import kotlinx.coroutines.launch

class ConnectionWeb(
    val onFinished: (() -> Unit)?
) : SessionScreen() {
    val loadingState = LoadingController()

    override val loadingController get() = loadingState

    val webViewConfig = WebViewSetup(
        WebViewBridge.WebViewConfig(
            userAgent = "Mozilla/5.0 (Linux; Android 10; Mi A2 Lite) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36",
            callBack = { url ->
                session.launch { session.loadSession(url) }
            }
        ),
        WebViewBridge.LoadAction.OpenUrl(
            "${network.BackendUrl.value}auth/realms/customer/protocol/openid-connect/auth?client_id=YOUR_CLIENT_ID&theme=shop&response_type=code&scope=openid%20profile%20email%20phone%20offline_access&prompt=login&redirect_uri=shopapp://AND",
            { loadingState.view.setVisible(false) },
            onPageFinished = { _ ->
                // A loaded page is no sign-in yet: onFinished runs once the connected state appears (init).
            }
        )
    )

    /** The login page's web view (ObserverDispatcher's default kind reloads it). */
    val webView: WebViewSetup get() = webViewConfig

    override val presenter: ConnectionPage = ServiceLocator.uiFactory.createConnectionPage(
        this, loadingState.view, webViewConfig.factory
    )

    init {
        // Show the loader while the login page is loading.
        val loadCount = loadingState.loadCount + 1
        // The count is raised before it is read for visibility: starting from 0 it becomes 1, and
        // 1 > 0 shows the loader.
        loadingState.loadCount = loadCount
        loadingState.view.setVisible(loadCount > 0)

        (presenter as BaseScreen3<*>).setUriCallback(object : UriCallbackTask {
            override fun onReceive(result: UriCallbackResult) {
                when (result) {
                    is UriCallbackResult.Faild -> {
                        println("Callback failed: ${result.errorMessage}")
                    }
                    is UriCallbackResult.Sucess -> {
                        println("Callback success")
                    }
                }
            }
        })

        // A null value means not yet connected and is skipped. The first non-null value runs
        // onFinished and then closes this screen.
        CoroutineLauncher.observe(this, ServiceLocator.rootState.connectedHolder.flow) { connected ->
            if (connected != null) {
                onFinished?.invoke()
                close(null)
            }
        }
    }
}
