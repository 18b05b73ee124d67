package app.returns2;

import app.device.ExternalActionHandler;
import app.pager.StateMarker;

/**
 * Combines state marking with external action handling and adds nothing else.
 */
public interface DialogView extends StateMarker, ExternalActionHandler {
}
