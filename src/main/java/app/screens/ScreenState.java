/*
 * Four data-free screen states: empty, loading, failed and ready. Each is a final nested subclass
 * with a shared INSTANCE, so callers can use the INSTANCE directly and tell the states apart by
 * type.
 */
package app.screens;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenState {
    public final static class EmptyState extends ScreenState {
        @NotNull
        public final static EmptyState INSTANCE = new EmptyState();
    }
    public final static class LoadingState extends ScreenState {
        @NotNull
        public final static LoadingState INSTANCE = new LoadingState();
    }
    public final static class FailedState extends ScreenState {
        @NotNull
        public final static FailedState INSTANCE = new FailedState();
    }
    public final static class ReadyState extends ScreenState {
        @NotNull
        public final static ReadyState INSTANCE = new ReadyState();
    }

}
