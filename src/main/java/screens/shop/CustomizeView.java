package screens.shop;

import app.device.ExternalActionHandler;
import app.pager.StateMarker;

public interface CustomizeView extends StateMarker, ExternalActionHandler {

   /**
    * Getter and setter for the customizing flag; loading is set separately.
    */
   boolean isCustomizing();

   void setCustomizing(boolean isCustomizing);

   void setLoading(boolean isLoading);

   /** Opens a link in the browser. */
   void openExternalNavigator(String url);

   /** Shows a message (a popup when showAsPopup). */
   void showMessage(String message, boolean showAsPopup);

   /** Shows a dialog; onDismiss runs when it closes. */
   void showDialog(String title, String message, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss);

   /** The view leaves the screen: its child items leave with it. */
   default void updateClickEvent() {
   }

}
