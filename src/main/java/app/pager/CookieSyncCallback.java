/*
 * Runs when a cookie operation reports back. It sets the load action's header as a cookie when
 * there is one, then hands the action to the host to continue loading.
 */
package app.pager;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import kotlin.Pair;

public final class CookieSyncCallback implements ValueCallback {

    public final WebActions.LoadAction session;

    public final WebViewController2 host;

    public CookieSyncCallback(WebActions.LoadAction session, WebViewController2 host) {
        this.session = session;
        this.host = host;
    }

    @Override
    public final void onReceiveValue(Object result) {
        Boolean success = (Boolean) result;
        WebActions.LoadAction session = this.session;
        Pair header = session.getHeader();
        // With no header, no cookie is set, but the load still continues.
        if (header != null) {
            CookieManager.getInstance().setCookie((String) header.getFirst(), (String) header.getSecond());
        }
        this.host.continueLoad(session);
    }
}
