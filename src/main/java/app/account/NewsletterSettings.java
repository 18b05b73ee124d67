package app.account;

import org.jetbrains.annotations.NotNull;

import app.pager.StateMarker;

/**
 * State contract for the newsletter opt-in toggle and for showing message text.
 */
public interface NewsletterSettings extends StateMarker {
    void setNewsletterOptIn(boolean isOptedIn);

    void showMessage(@NotNull String message);
}
