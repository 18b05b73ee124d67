/*
 * StateMarker view that also carries ContactActions, adding nothing else.
 */
package app.returns2;

import app.device.ContactActions;
import app.pager.StateMarker;

public interface ReturnsFormView extends StateMarker, ContactActions {
}
