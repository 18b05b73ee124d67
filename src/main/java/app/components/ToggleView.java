package app.components;

import app.pager.WebViewController;

/**
 * Controller contract with one setter taking a nullable selected flag.
 */
public interface ToggleView extends WebViewController {

    void setSelected(Boolean value);
}
