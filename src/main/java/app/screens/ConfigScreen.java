/*
 * Empty extension of StateMarker, used as ScreenModelBase's screen type.
 */
package app.screens;

import app.pager.StateMarker;

public interface ConfigScreen extends StateMarker {
}
