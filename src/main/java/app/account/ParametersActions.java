package app.account;

import org.jetbrains.annotations.NotNull;

import app.pager.StateMarker;
import app.device.Disposable;

/**
 * Parameters state that can be disposed; it updates the email and refreshes.
 */
public interface ParametersActions extends StateMarker, Disposable {

    void updateEmail(@NotNull String email);

    void refresh();

    /** The sign-out button was tapped: the page asks for a confirmation. */
    void requestDisconnect();

    /** The sign-out was confirmed. */
    void requestConfirm();
}
