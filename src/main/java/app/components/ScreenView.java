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
public interface ScreenView extends DynamicButtonVC {

    void setFavorite(Boolean value);

    void clearSelection();

    void showMessage(String message);

    void handleAction(@NotNull Action2 action);

    void dismiss();

    void setItems(DrawableSpec items);

    void setOnRetry(@NotNull Function0<Unit> onRetry);

    /** The button's state as the product and e-card pages set it (see {@link State}). */
    void setState(@NotNull State state);

    /** The text the button shows; null clears it. */
    void setMessage(String message);

    /** Shows the button again. */
    void show();

    /**
     * What the button shows: Idle (its label), Loading (the progress), Retry (its tap runs the retry
     * again), or Success / Action, whose tap runs onClick.
     */
    abstract class State {
        @NotNull
        public static final State Idle = new Plain();
        @NotNull
        public static final State Loading = new Plain();
        @NotNull
        public static final State Retry = new Plain();

        private static final class Plain extends State {
        }

        public static final class Success extends State {
            public final Function0<Unit> onClick;

            public Success(Function0<Unit> onClick) {
                this.onClick = onClick;
            }
        }

        public static final class Action extends State {
            public final Function0<Unit> onClick;

            public Action(Function0<Unit> onClick) {
                this.onClick = onClick;
            }
        }
    }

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

        /** The Retry instance under the class's own name (Kotlin callers write Action2.Retry as a value). */
        @NotNull
        public static final Retry Retry = Action2.Retry.instance;
    }
}
