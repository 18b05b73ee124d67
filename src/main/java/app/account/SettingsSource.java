package app.account;

import org.jetbrains.annotations.NotNull;

import app.settings.AppSettings;
import combinedata.Flow2;

/**
 * Provides both the current settings and a flow of their changes.
 */
public interface SettingsSource {

    @NotNull
    AppSettings getSettings();

    @NotNull
    Flow2 getSettingsFlow();
}
