package app.pager;

/**
 * WebViewBridge under the name the cookie callback (CookieSyncCallback) gives it; Java sees no Kotlin typealias, so
 * this interface adds nothing: WebActions.LoadAction is WebViewBridge.LoadAction.
 */
public interface WebActions extends WebViewBridge {
}
