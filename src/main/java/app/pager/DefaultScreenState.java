package app.pager;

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
