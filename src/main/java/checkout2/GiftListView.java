package checkout2;

import app.pager.WebViewController;

import java.util.ArrayList;

/**
 * View for the gift list; items are passed as a raw ArrayList.
 */
public interface GiftListView extends WebViewController {
    void setItems(ArrayList items);

    void setVisible(boolean visible);
}
