/*
 * Holds a saved SessionsSettings reference and the step of a suspended
 * SessionsSettings.updateSettings call. It resumes the call by invoking updateSettings again with
 * this object.
 */
package sessions.settings;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.google.firebase.sessions.settings.SessionsSettings", f = "SessionsSettings.kt", l = {98, 99}, m = "updateSettings")
public final class SessionsSettingsUpdateContinuation extends Yd.c_2 {
    public SessionsSettings savedSettings;
    public Object result;
    public int label;
    public final SessionsSettings settings;

    public SessionsSettingsUpdateContinuation(SessionsSettings settings, Yd.c_2 completion) {
        super(completion);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit flags a resume to updateSettings.
        this.label |= Integer.MIN_VALUE;
        return settings.updateSettings(this);
    }
}
