package app.returns2;

import app.device.ExternalActionHandler;
import app.pager.StateMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Combines state marking with external action handling and adds nothing else.
 */
public interface DialogView extends StateMarker, ExternalActionHandler {
    /** The back press while this view shows runs [onBack] (the new-return flow steps back through its pages). */
    void setOnBackPressed(Function0<Unit> onBack);

    /** An error of the flow, in a dialog when [showDialog]. */
    void showError(String message, boolean showDialog);

    /** A dialog with [title] and [message]; [onDismissAction] runs when it closes. */
    void showDialog(String title, String message, Function0<Unit> onDismissAction);
}
