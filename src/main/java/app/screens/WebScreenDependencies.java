/*
 * Gives web screens the site URLs, session-store settings and a session; settings and session are
 * annotated non-null, the URLs are not.
 */
package app.screens;

import app.session.Session;
import app.session.SessionStore;

import com.misavo.models.config.SiteUrls;

import org.jetbrains.annotations.NotNull;

public interface WebScreenDependencies {

    SiteUrls getSiteUrls();

    @NotNull
    SessionStore.Settings getSettings();

    @NotNull
    Session getSession();

}
