/*
 * Empty extension of StateMarker that adds no members.
 */
package app.screens;

import app.pager.StateMarker;

public interface EShopScreen extends StateMarker {
}
