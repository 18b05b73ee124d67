/*
 * Controller contract, also an ExpandableRowVC, for setting a nullable visibility flag,
 * DrawableSpec items and a loading flag.
 */
package app.components;

import app.pager.WebViewController;
import app.richtext.DrawableSpec;

public interface CheckoutView extends WebViewController, ExpandableRowVC {
    void setVisible(Boolean visible);

    void setItems(DrawableSpec items);

    void setLoading(boolean loading);
}
