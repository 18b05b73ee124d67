package screens.shop;

import app.pager.WebViewController;

public interface OptionsView extends WebViewController {
   /**
    * Nested sub-view that declares nothing beyond WebViewController.
    */
   public interface OptionsSubView extends WebViewController {

   }
}
