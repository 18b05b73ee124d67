package app.pager;

import app.views.ViewFactory;

import org.jetbrains.annotations.NotNull;

public final class DefaultScreenState extends ScopeResult {

    @NotNull
    public static final DefaultScreenState instance = new DefaultScreenState();

    /**
     * One StateHolder is created when the class loads. Both getters return it, so all users share
     * it.
     */
    @NotNull
    public static final StateHolder state = ViewFactory.getInstance().createStateHolder();

    @Override
    public final WebViewController getView() {
        return state;
    }

    @Override
    @NotNull
    public final StateHolder getStateHolder() {
        return state;
    }
}
