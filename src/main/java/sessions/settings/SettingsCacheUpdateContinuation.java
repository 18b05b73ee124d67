/*
 * Resume state for a suspended SettingsCache.updateConfigValue call. invokeSuspend records the
 * incoming value, marks label and calls updateConfigValue again with itself.
 */
package sessions.settings;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.google.firebase.sessions.settings.SettingsCache", f = "SettingsCache.kt", l = 122, m = "updateConfigValue")
public final class SettingsCacheUpdateContinuation<T> extends Yd.c_2 {
    public Object result;
    public int label;
    public final SettingsCache cache;

    public SettingsCacheUpdateContinuation(SettingsCache cache, Yd.c_2 completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit signals updateConfigValue that this is a resume.
        this.label |= Integer.MIN_VALUE;
        h0.g_2.a_2<Boolean> key = SettingsCache.BOOLEAN_KEY;
        return cache.updateConfigValue(null, null, this);
    }
}
