package screens.shop;

import app.pager.WebViewController;

public interface ToggleView extends WebViewController {
  /**
   * Controls visibility; the only member added to WebViewController.
   */
  public void setVisible(boolean visible);

  /** Hides the view (or shows it again). */
  public default void updateHidden(boolean hidden) {
    setVisible(!hidden);
  }
}
