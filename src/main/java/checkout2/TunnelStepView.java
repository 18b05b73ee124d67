/*
 * Declares nothing itself; it joins StateMarker and ContactActions into one type.
 */
package checkout2;

import app.device.ContactActions;
import app.pager.StateMarker;

public interface TunnelStepView extends StateMarker, ContactActions {
}
