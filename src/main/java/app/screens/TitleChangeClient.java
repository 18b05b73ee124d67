/*
 * Chrome client that forwards each page title to the ActionDispatcher given at construction.
 */
package app.screens;

import android.webkit.WebView;
import app.pager.ActionDispatcher;
import app.pager.HostActivity;
import app.pager.WebViewController2;
import app.pager.WebViewController3;

public final class TitleChangeClient extends WebViewController2.ChromeClient {
    public final ActionDispatcher titleListener;

    public TitleChangeClient(ActionDispatcher titleListener, HostActivity host, WebViewController3 controller) {
        super(host, controller);
        this.titleListener = titleListener;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // The superclass handles the title first, so the listener receives it only after the
        // default handling.
        super.onReceivedTitle(view, title);
        titleListener.invoke(title);
    }
}
