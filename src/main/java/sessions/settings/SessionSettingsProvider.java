package sessions.settings;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for session settings: three getters returning boxed values and a suspending
 * updateSettings that takes a continuation.
 */
public interface SessionSettingsProvider {
    Boolean isCollectionEnabled();

    Object updateSettings(@NotNull Wd.b_2<? super Unit> permit);

    kotlin.time.b_2 getSessionRestartTimeout();

    Double getSamplingRate();
}
