/*
 * WebViewController view that can be shown or hidden, and that displays messages and errors as
 * strings.
 */
package app.returns2;

import app.pager.WebViewController;

import org.jetbrains.annotations.NotNull;

public interface MessageView extends WebViewController {
    void setVisible(boolean visible);

    void showMessage(@NotNull String message);

    void showError(@NotNull String error);
}
