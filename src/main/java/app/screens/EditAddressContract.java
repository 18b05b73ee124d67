package app.screens;

import app.pager.StateMarker;

/**
 * Marker type for BaseScreen<EditAddressContract> screens, with no members.
 */
public interface EditAddressContract extends StateMarker {

    /** Releases the views the screen made for its holder. */
    default void reset() {
    }
}
