package app.returns2;

import app.pager.StateMarker;

/**
 * Action visibility and enabled state are set independently.
 */
public interface ActionView extends StateMarker {
    void setActionVisible(boolean visible);

    void setActionEnabled(boolean enabled);

    /** Whether the list is empty (the no-item box shows then). */
    boolean isEmpty();

    void setEmpty(boolean empty);
}
