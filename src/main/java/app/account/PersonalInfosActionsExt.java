package app.account;

import app.pager.StateMarker;
import app.pager.WebViewController;
import app.device.ContactActions;
import app.device.ExternalActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the per-screen state types. Only PersonalInfosStateE also carries contact actions; the
 * others add nothing to WebViewController.
 */
public interface PersonalInfosActionsExt extends StateMarker, ExternalActionHandler {

    /** Opens [url] outside the app (the order's tracking or resale page). */
    void openExternal(@NotNull String url);

    /** Shows [message] in a dialog, as an error when [isError]. */
    void showDialogAlt(@NotNull String message, boolean isError);

    /** Asks to confirm [message]; [onConfirm] runs when the [okButton] is tapped. */
    void showConfirmAlt(@Nullable String message, @NotNull String okButton, @NotNull Function0<Unit> onConfirm);

    interface PersonalInfosStateA extends WebViewController {
    }

    interface PersonalInfosStateB extends WebViewController {
    }

    interface PersonalInfosStateC extends WebViewController {
    }

    interface PersonalInfosStateD extends WebViewController {
    }

    interface PersonalInfosStateE extends WebViewController, ContactActions {
    }

    interface PersonalInfosStateF extends WebViewController {
    }
}
