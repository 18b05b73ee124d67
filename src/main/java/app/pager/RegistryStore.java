/*
 * Process-wide static store holding a map from Long ids to BaseScreen3 entries, a next-id counter
 * and two LifecycleStateFlow channels, one carrying Unit and one carrying ScreenResult.
 */
package app.pager;

import java.util.LinkedHashMap;

import app.livedata2.LifecycleStateFlow;
import app.results.ScreenResult;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class RegistryStore {

    @NotNull
    public static final LinkedHashMap cache;

    public static long nextId;

    @NotNull
    public static final LifecycleStateFlow<Unit> unitChannel;

    @NotNull
    public static final LifecycleStateFlow<ScreenResult> stateChannel;

    static {
        LinkedHashMap eventChannel = new LinkedHashMap();
        cache = eventChannel;
        // The Unit channel is built with true and the ScreenResult channel with false.
        LifecycleStateFlow lifecycleChannel = new LifecycleStateFlow(true);
        LifecycleStateFlow resultChannel = lifecycleChannel;
        unitChannel = resultChannel;
        LifecycleStateFlow lifecycleChannel2 = new LifecycleStateFlow(false);
        stateChannel = lifecycleChannel2;
    }

    public static BaseScreen3 getById(long id) {
        // The id is boxed to a Long to match the map keys; an id that is not present gives null.
        return (BaseScreen3) cache.get(Long.valueOf(id));
    }
}
