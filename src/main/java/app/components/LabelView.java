package app.components;

import app.pager.WebViewController;

/**
 * Controller contract for setting a label's text and its hint.
 */
public interface LabelView extends WebViewController {
    void setText(String s);

    void setHint(String s);
}
