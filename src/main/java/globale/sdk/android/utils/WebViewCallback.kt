/*
 * One-method callback: implementers supply webViewFinished, which takes no arguments and returns
 * nothing.
 */
package globale.sdk.android.utils

interface WebViewCallback {
    fun webViewFinished()
}
