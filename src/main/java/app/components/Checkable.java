/*
 * Contract for a WebViewController whose checked flag can be read and set.
 */
package app.components;

import app.pager.WebViewController;

public interface Checkable extends WebViewController {

    boolean isChecked();

    void setChecked(boolean b);
}
