/*
 * Builds a table from each Db.d_2 constant's ordinal to a fixed case number (InDate 1, MonthDate
 * 2, OutDate 3) so that switches over that enum can index it.
 */
package app.calendar.enums;

public final class DayPositionMappings {
    // Ordinal lookup table for switches over Db.d_2.
    public static final int[] $SwitchMap$Db$d_2;

    static {
        int[] ordinals = new int[Db.d_2.values().length];
        // Each store is guarded, so a constant absent at run time leaves its slot at zero instead
        // of failing class loading.
        try {
            ordinals[Db.d_2.InDate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Db.d_2.MonthDate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Db.d_2.OutDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$Db$d_2 = ordinals;
    }
}
