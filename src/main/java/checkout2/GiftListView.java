package checkout2;

import app.pager.WebViewController;
import app.richtext.SpannedText;

import java.util.ArrayList;

/**
 * View of the summary box: its lines of rich text and its visibility.
 */
public interface GiftListView extends WebViewController {
    void setItems(ArrayList<SpannedText> items);

    void setVisible(boolean visible);
}
