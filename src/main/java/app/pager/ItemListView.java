/*
 * Controller for a list whose items are themselves controllers, with a nullable enabled flag.
 */
package app.pager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemListView extends WebViewController {

    void setEnabled(Boolean enabled);
    void setItems(@NotNull List<? extends WebViewController> items);
}
