/*
 * ScreenView that can be dismissed and whose refreshing and enabled states can be set.
 */
package app.screens;

import app.base.ScreenView;

public interface WebScreenView extends ScreenView {
    void dismiss();
    void setRefreshing(boolean value);
    void setEnabled(boolean value);
    boolean isEnabled();
}
