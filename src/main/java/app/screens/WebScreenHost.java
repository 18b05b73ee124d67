package app.screens;

import app.base.ScreenView;
import app.device.ExternalActionHandler;
import app.pager.WebViewController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Screen view that can also handle external actions.
 */
public interface WebScreenHost extends WebViewController {

    /** Opens a link of the feed (with or without the status bar). */
    void onNavigate(@NotNull String link, boolean statusBar);

    /** Asks the user to confirm, then runs fn. */
    void onConfirm(@Nullable String title, @NotNull String tab, @NotNull Function0<Unit> fn);

    /** Opens the url in the browser. */
    void openExternalNavigator(@NotNull String url);

    /** Opens the url of an external target (WebCallbackAction 0): in the browser, as openExternalNavigator. */
    default void openUrl(@NotNull String url) {
        openExternalNavigator(url);
    }
}
