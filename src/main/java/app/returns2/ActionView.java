package app.returns2;

import app.pager.StateMarker;

/**
 * Action visibility and enabled state are set independently.
 */
public interface ActionView extends StateMarker {
    void setActionVisible(boolean visible);

    void setActionEnabled(boolean enabled);
}
