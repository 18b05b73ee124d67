/*
 * Marker interface extending StateMarker, declaring nothing of its own.
 */
package app.returns2;

import app.pager.StateMarker;

public interface SelectionView extends StateMarker {
}
