/*
 * Deferred action that opens a web page as a SimpleWebView on the default screen stack, using a
 * key, a text and a callback. It does this only when the text is non-null and the root state
 * already has a configuration state. In every other case invoke does nothing and still returns
 * Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.factory.ServiceLocator;
import app.pager.DefaultScreenState;
import app.screens.SimpleWebView;
import app.state2.RootState;
import app.web.WebCallback;

public final class EmailSubmitTask implements Function0 {

    public final String key;

    public final WebCallback callback;

    public final String text;

    /**
     * The first argument is the text and the second the key, which is the reverse of the order of
     * the field declarations.
     */
    public EmailSubmitTask(String str, String str2, WebCallback webCallback) {
        this.text = str;
        this.key = str2;
        this.callback = webCallback;
    }

    @Override
    public final Object invoke() {
        String str = this.text;
        // A null text skips the push entirely.
        if (str != null) {
            RootState rootState = (RootState) ServiceLocator.getRootState();
            // No configuration state yet means no page is opened, and no error is raised.
            if (rootState.getConfState() != null) {
                // The key goes first and the text second, and the page is pushed with no extra
                // argument.
                DefaultScreenState.instance.push(new SimpleWebView(this.key, str, false, this.callback, 12), null);
            }
        }
        return Unit.INSTANCE;
    }
}
