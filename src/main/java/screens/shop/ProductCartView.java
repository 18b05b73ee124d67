/*
 * A marker view type: a StateMarker and ExternalActionHandler with nothing more.
 */
package screens.shop;

import app.device.ExternalActionHandler;
import app.pager.StateMarker;

public interface ProductCartView extends StateMarker, ExternalActionHandler {

}
