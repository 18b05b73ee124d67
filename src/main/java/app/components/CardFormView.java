/*
 * Marker interface that extends StateMarker and declares no members of its own.
 */
package app.components;

import app.pager.StateMarker;

public interface CardFormView extends StateMarker {
}
