/*
 * Marker interface: adds no members to StateMarker, only a type.
 */
package app.account;

import app.pager.StateMarker;

public interface ScreenStateHolder extends StateMarker {
}
