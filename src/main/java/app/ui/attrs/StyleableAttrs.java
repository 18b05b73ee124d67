package app.ui.attrs;

public final class StyleableAttrs {
    /**
     * Both arrays are in ascending order; keep that order when adding entries.
     */
    public static final int[] CARD_VIEW_ATTRS     = {2130969288, 2130969802};
    public static final int[] STORED_CARD_ATTRS   = {16842931, 2130969306, 2130969307, 2130969308, 2130969357, 2130969370, 2130969371};
}
