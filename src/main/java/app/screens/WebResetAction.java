/*
 * Sends a back request to the SimpleWebView's web bridge. The request carries the view's
 * onSelectCountry action when withAction is true and null otherwise, and the call always returns
 * Unit.
 */
package app.screens;

import app.lookbook.ViewModelAction;
import app.pager.WebViewBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebResetAction implements Function0 {
    public final SimpleWebView view;
    public final boolean withAction;

    public WebResetAction(SimpleWebView simpleWebView, boolean withAction) {
        this.view = simpleWebView;
        this.withAction = withAction;
    }

    @Override
    public final Object invoke() {
        SimpleWebView simpleWebView = this.view;
        WebViewBridge webViewBridge = simpleWebView.webBridge;
        ViewModelAction viewModelAction = this.withAction ? simpleWebView.onSelectCountry : null;
        webViewBridge.handleBackRequest(new WebViewBridge.BackRequest(viewModelAction));
        return Unit.INSTANCE;
    }
}
