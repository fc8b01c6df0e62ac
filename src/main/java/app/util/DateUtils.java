/*
 * A stateless date formatter; a new SimpleDateFormat is made on each call, so no formatter is
 * shared between threads.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats as "yyyy-MM-dd", the date form the server takes.
     */
    public static String formatDate(Date date) {
        // Uses the device's default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
