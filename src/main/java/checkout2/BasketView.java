/*
 * Declares no members of its own; it only extends StateMarker.
 */
package checkout2;

import app.pager.StateMarker;

public interface BasketView extends StateMarker {
}
