/*
 * String-keyed store for reading, writing and removing string and int entries; the writes and
 * removal each report a boolean.
 */
package app.storage2;

import org.jetbrains.annotations.NotNull;

public interface KeyValueStore {
    public abstract int getInt(int value, @NotNull String key);

    boolean putString2(@NotNull String key, @NotNull String value);

    boolean putInt2(int value, @NotNull String key);

    public abstract String get(@NotNull String key);

    public abstract boolean remove(@NotNull String key);
}
