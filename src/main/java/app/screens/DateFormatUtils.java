/*
 * Formats an Instant as day.month.year text through one shared DateFormatter, giving plain strings
 * instead of null.
 */
package app.screens;

import kotlinx.datetime.Instant;
import app.deeplink.DateFormatter;

import org.jetbrains.annotations.NotNull;

public final class DateFormatUtils {

    @NotNull
    public static final DateFormatter dateFormatter = new DateFormatter("dd.MM.yyyy");

    @NotNull
    public static final String formatDate(Instant date) {
        String str;
        // A null date or a null result from the formatter both fall back to the empty string.
        if(date == null || (str=dateFormatter.format2(date))==null) {
            str = "";
        }
        return str;
    }

}
