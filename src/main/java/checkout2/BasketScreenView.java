package checkout2;

import app.pager.StateMarker;

/**
 * Adds confirm and loading-toggle callbacks on top of StateMarker.
 */
public interface BasketScreenView extends StateMarker {
    void onConfirm();
    void setLoading(boolean loading);
}
