/*
 * Formats dates for report fields; Locale.US keeps the digits Latin whatever the device locale.
 */
package ir.tapsell.plus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReportDate {
    /** The report date as text, yyyy/MM/dd. */
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date);
    }
}
