package app.account;

import org.jetbrains.annotations.NotNull;

import app.pager.StateMarker;

/**
 * View contract of the personal-information form (AccountEditScreen): the save button's state and
 * the custom tab it opens.
 */
public interface NewsletterSettings extends StateMarker {
    void setSaveEnabled(boolean enabled);

    void openCustomTab(@NotNull String url);
}
