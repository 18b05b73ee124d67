/*
 * A StateMarker that can also be told to show a text message.
 */
package checkout2;

import app.pager.StateMarker;

public interface GiftStepView extends StateMarker {
    void showMessage(String message);
}
