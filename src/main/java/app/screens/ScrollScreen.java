/*
 * View contract for a scrollable screen. Beyond StateMarker and ExternalActionHandler, it takes
 * interactive, visible, enabled and active flags. It nests a listener type and ScrollState, a
 * value class that holds a single int scroll.
 */
package app.screens;

import app.device.ExternalActionHandler;
import app.pager.StateMarker;
import app.pager.WebViewController;
import org.jetbrains.annotations.NotNull;

public interface ScrollScreen extends StateMarker, ExternalActionHandler {
    void setInteractive(boolean interactive);
    void setVisible(boolean visible);
    void setEnabled(boolean enabled);
    /** The shop view's active state: SerializerFactory 2 (a callback ProductScreenModel hands its search bar) sets it. */
    void setActive(boolean active);
    interface ScrollStateListener extends WebViewController {
    }
    /**
     * Equality and hashing depend only on scroll, so two states with the same scroll are equal;
     * hashCode is scroll itself, for example 120 hashes to 120.
     */
    final class ScrollState {
        public final int scroll;
        public ScrollState(int scroll) {
            this.scroll = scroll;
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ScrollState)) {
                return false;
            }
            else {
                return scroll == ((ScrollState)other).scroll;
            }
        }
        @Override
        public final int hashCode() {
            return scroll;
        }
        @Override
        @NotNull
        public final String toString() {
            // A scroll of 120 prints as State(scroll=120).
            return "State(scroll=" + scroll + ")";
        }
    }
}
