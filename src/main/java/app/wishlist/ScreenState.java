/*
 * Three singleton states for a screen: content, loading and error. Each subclass has a shared
 * INSTANCE and carries no data. Use those instances so identity comparisons hold.
 */
package app.wishlist;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenState {

    public static final class ContentState extends ScreenState {
        @NotNull
        public static final ContentState INSTANCE = new ContentState();
    }

    public static final class LoadingState extends ScreenState {
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class ErrorState extends ScreenState {
        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();
    }
}
