/*
 * Contract for a config fetch that takes a map, a SettingsRequest, a
 * SessionConfigFetchErrorHandler and a SettingsCallback, all non-null, and returns an untyped
 * Object.
 */
package sessions.settings;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface SettingsFetcher {

    public Object doConfigFetch(
        @NotNull Map map,
        @NotNull SettingsRequest settingsRequest,
        @NotNull SessionConfigFetchErrorHandler fetchHandler,
        @NotNull SettingsCallback callback
    );
}
