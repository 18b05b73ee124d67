/*
 * Holds attribute id arrays for the card views. The stored-card array starts with a fixed numeric
 * id, followed by six app attributes, and the order of entries sets each attribute's index.
 */
package app.ui.attrs;

import com.misavo.android.R;

public final class StyleableAttrs {
    public static final int[] CARD_VIEW_ATTRS     = {R.attr.cardViewAttr1, R.attr.cardViewAttr2};
    public static final int[] STORED_CARD_ATTRS   = {16842931, R.attr.storedCardAttr1, R.attr.storedCardAttr2, R.attr.storedCardAttr3, R.attr.storedCardAttr4, R.attr.storedCardAttr5, R.attr.storedCardAttr6};
}
