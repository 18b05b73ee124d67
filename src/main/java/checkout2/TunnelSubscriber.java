/*
 * Declares no members; it only extends StateMarker.
 */
package checkout2;

import app.pager.StateMarker;

public interface TunnelSubscriber extends StateMarker {
}
