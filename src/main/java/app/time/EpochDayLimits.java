/*
 * Exposes the epoch-day values of LocalDate.MIN and LocalDate.MAX, plus a zero constant.
 */
package app.time;

import java.time.LocalDate;

public final class EpochDayLimits {
    public final static int zero = 0;
    public final static long minEpochDay = LocalDate.MIN.toEpochDay();
    public final static long maxEpochDay = LocalDate.MAX.toEpochDay();
}
