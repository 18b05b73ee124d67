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

}
