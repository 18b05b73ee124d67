package checkout2;

import app.pager.StateMarker;

import org.jetbrains.annotations.NotNull;

public interface TunnelDialogView extends StateMarker {

    /**
     * Both strings must be non-null; the code is passed through as given.
     */
    void showError(int code, @NotNull String title, @NotNull String message);
}
