package globale.sdk.android.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import globale.sdk.android.utils.Constants.CART_TOKEN_URL
import globale.sdk.android.utils.WebViewCallback

/**
 * Activity that shows a web view and notifies registered listeners once it navigates away.
 */
class WebViewActivity : Activity() {

    /**
     * Kept in the companion object, so listeners are shared by every instance and stay registered
     * until removed, even after the activity finishes.
     */
    companion object {
        /**
         * Holder variable for currently registered listeners. */
        private val listener = mutableListOf<WebViewCallback>()

        /**
         * Register specified listener for various WebView events.
         *
         * @param value Object to receive notification about WebView events.
         */
        fun addWebViewListener(value: WebViewCallback) {
            listener.add(value)
        }

        /**
         * Unregister specified listener for various WebView events.
         *
         * @param value Object previously registered for WebView events.
         */
        fun removeWebViewListener(value: WebViewCallback) {
            listener.remove(value)
        }
    }

    /**
     * Life cycle method for activity. Displays web view with url from intent extra.
     *
     * @param savedInstanceState Object to restored saved instance state.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this extra, no content view is set and the activity stays blank until closed.
        intent.getStringExtra(CART_TOKEN_URL)?.let { url ->
            val webView = WebView(this)

            setContentView(webView)
            with(webView.settings) {
                javaScriptEnabled = true
            }
            webView.loadUrl(url)

            // Any navigation after the first load ends the screen: listeners are told, the
            // activity finishes, and returning true stops the WebView from loading the new URL.
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    listener.forEach {
                        it.webViewFinished()
                    }

                    finish()
                    return true
                }
            }
        }
    }
}
