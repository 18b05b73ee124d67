package app.time;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class IsoDayOfWeek {

    /**
     * Returns the [DayOfWeek] corresponding to the given ISO day-of-week number.
     *
     * @throws IllegalArgumentException if [isoNumber] is not in the range `1..7`.
     */
    @NotNull
    public static final DayOfWeek ofIsoNumber(int isoNumber) {
        // Accepts only 1 to 7; 0 or 8 throws with the number in the message.
        if (1 > isoNumber || isoNumber >= 8) {
            String msg = "Expected ISO day-of-week number in 1..7, got " + isoNumber;
            throw new IllegalArgumentException(msg.toString());
        }
        // DayOfWeek runs from MONDAY to SUNDAY, so 1 maps to MONDAY and 7 to SUNDAY.
        return DayOfWeekTable.entries.get(isoNumber - 1);
    }

    /**
     * A holder class, so the table is built on first use.
     */
    public static final class DayOfWeekTable {
        public static final EnumEntries<DayOfWeek> entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
    }
}
