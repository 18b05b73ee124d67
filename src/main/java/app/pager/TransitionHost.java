/*
 * Controller contract for a list of rows that can be replaced, scrolled and refreshed in place,
 * together with two small families of value types used with it. Anchor kinds are fieldless
 * classes, each with a shared instance and a name from toString. Trigger variants carry at most
 * one flag.
 */
package app.pager;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface TransitionHost extends WebViewController {

    /**
     * The rows of the list: each row's item (the view controller it shows), its key (rows with equal keys show the
     * same content) and what a swipe to the left does with it.
     */
    void setItems(@NotNull List<? extends Triple<? extends WebViewController, ? extends Object, ? extends Function0<Unit>>> items);

    /**
     * Scrolls to row position, placed by anchor. Anchors compare by kind, so any instance of a kind
     * works the same as its shared one.
     */
    void scrollToPosition(int position, @NotNull Anchor anchor);

    /** Tells the list view its rows changed in place. */
    void requestRefresh();

    /**
     * Three placements for scrollToPosition. Each kind overrides equals, hashCode and toString, so
     * kinds can go into sets and maps and print by name.
     */
    abstract class Anchor {

        public static final class VisibleAnchor extends Anchor {
            @NotNull
            public static final VisibleAnchor instance = new VisibleAnchor();

            @Override
            public final boolean equals(Object other) {
                // The identity check is a shortcut for the shared instance. Any other
                // VisibleAnchor is equal as well, since the class has no fields to compare.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VisibleAnchor)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed hash gives every instance the same value, as the class-based equals
                // requires.
                return -238348643;
            }

            @NotNull
            @Override
            public final String toString() {
                return "Visible";
            }
        }

        /**
         * Same pattern as VisibleAnchor, printed as Center.
         */
        public static final class CenterAnchor extends Anchor {
            @NotNull
            public static final CenterAnchor instance = new CenterAnchor();

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CenterAnchor)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 691451082;
            }

            @NotNull
            @Override
            public final String toString() {
                return "Center";
            }
        }

        /**
         * Same pattern again, printed as StartToStart.
         */
        public static final class StartToStartAnchor extends Anchor {
            @NotNull
            public static final StartToStartAnchor instance = new StartToStartAnchor();

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartToStartAnchor)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -776988518;
            }

            @NotNull
            @Override
            public final String toString() {
                return "StartToStart";
            }
        }
    }

    /**
     * There are three variants. Only ManualTrigger overrides equals and has a shared instance;
     * AutoTrigger and ToggleTrigger keep Object's identity equality, so two separately built
     * instances never compare equal.
     */
    abstract class Trigger {

        public static final class AutoTrigger extends Trigger {
        }

        public static final class ToggleTrigger extends Trigger {

            /**
             * Fixed at construction and readable directly.
             */
            public final boolean enabled;

            public ToggleTrigger(boolean enabled) {
                this.enabled = enabled;
            }

            /**
             * The no-argument form means enabled is true.
             */
            public ToggleTrigger() {
                this(true);
            }
        }

        /**
         * Fieldless like the anchors: every instance is equal, hashes alike and prints as Manual.
         */
        public static final class ManualTrigger extends Trigger {
            @NotNull
            public static final ManualTrigger instance = new ManualTrigger();

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ManualTrigger)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1466847166;
            }

            @NotNull
            @Override
            public final String toString() {
                return "Manual";
            }
        }
    }
}
