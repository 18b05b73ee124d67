package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pager.WebViewController;
import app.richtext.DrawableSpec;

import org.jetbrains.annotations.NotNull;

/**
 * Screen view contract covering the favorite flag, selection, messages, actions, dismissal, items,
 * enabled state and retry handler.
 */
public interface ScreenView extends WebViewController {

    void setFavorite(Boolean value);

    void clearSelection();

    void showMessage(String message);

    void handleAction(@NotNull Action2 action);

    void dismiss();

    void setItems(DrawableSpec items);

    void setEnabled(boolean enabled);

    void setOnRetry(@NotNull Function0<Unit> onRetry);

    /**
     * Dismiss and Retry carry no data, so each one is a single shared instance.
     */
    abstract class Action2 {

        public static final class Callback extends Action2 {
            /**
             * Not null-checked by the constructor.
             */
            public final Function0<Unit> onClick;

            public Callback(Function0<Unit> onClick) {
                this.onClick = onClick;
            }
        }

        public static final class Dismiss extends Action2 {
            @NotNull
            public static final Dismiss instance = new Dismiss();
        }

        public static final class Retry extends Action2 {
            @NotNull
            public static final Retry instance = new Retry();
        }
    }
}
