package app.returns2;

import app.pager.WebViewController;

/**
 * Checked state is exposed as a getter and setter pair.
 */
public interface CheckableView extends WebViewController {
    boolean isChecked();

    void setChecked(boolean checked);
}
