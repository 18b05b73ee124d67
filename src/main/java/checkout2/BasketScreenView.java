package checkout2;

import app.pager.StateMarker;

/**
 * Adds confirm and loading-toggle callbacks on top of StateMarker.
 */
public interface BasketScreenView extends StateMarker {
    void onConfirm();
    void setLoading(boolean loading);

    /** Enables the basket's command button (or not). */
    void setButtonEnabled(boolean value);

    /** Redraws the basket after a change the logic made (a line's quantity). */
    void refresh();
}
