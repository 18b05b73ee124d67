/*
 * Holds the result of passing every Month constant to Zd.b_2.a, computed once when the class
 * loads.
 */
package app.calendar.enums;

import j$.time.Month;

public final class MonthConstants {
    public static final Zd.c_2 months = Zd.b_2.a(Month.values());
}
