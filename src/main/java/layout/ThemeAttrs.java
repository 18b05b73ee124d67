/*
 * Holds three public arrays of attribute resource ids, each in ascending order. Every id in
 * baseAttrs also appears in fullAttrs, while sliderAttrs adds ids found in neither of the other
 * two arrays.
 */
package layout;

/**
 * Sets of attribute resource ids.
 */
public final class ThemeAttrs {

    public static final int[] baseAttrs = {
            2130968980, 2130968981, 2130968983, 2130968984, 2130968988, 2130968989, 2130968990,
            2130968991,
    };

    public static final int[] sliderAttrs = {
            2130968980, 2130968981, 2130968991, 2130968992, 2130968993, 2130968994,
    };

    public static final int[] fullAttrs = {
            2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
            2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968995, 2130968996,
            2130968997,
    };
}
