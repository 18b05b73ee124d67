/*
 * StateMarker view that lets a caller switch its back button on or off.
 */
package app.returns2;

import app.pager.StateMarker;

public interface BackButtonView extends StateMarker {
    void setBackEnabled(boolean enabled);
}
