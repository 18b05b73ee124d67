package app.pager;

import app.transition.ScreenTransition;
import org.jetbrains.annotations.NotNull;

public final class DefaultScreenState extends ScopeResult {

    @NotNull
    public static final DefaultScreenState instance = new DefaultScreenState();

    /**
     * The default stack shows its screens on the root stack. Both getters return it, so all users
     * share it.
     */
    @NotNull
    public static final StateHolder state = RootStack.INSTANCE;

    /** Pushes [screen] on the default stack (the call form of the shared instance's push). */
    public static void execute(@NotNull BaseScreen<?> screen, ScreenTransition transition) {
        instance.push(screen, transition);
    }

    @Override
    public final Object getView() {
        return state;
    }

    @Override
    @NotNull
    public final StateHolder getStateHolder() {
        return state;
    }
}
