package app.screens;

import app.device.DeviceCallback;
import app.device.ExternalActionHandler;
import app.pager.StateMarker;

/**
 * Combines the three contracts into one type and adds no members.
 */
public interface ScreenContract extends StateMarker, ExternalActionHandler, DeviceCallback {

    /** Releases the views the screen made for its holder (called when the screen is released). */
    default void reset() {
    }
}
