/*
 * Keeps milliseconds since the epoch and prints them as "yyyy-MM-dd HH:mm" whatever the default
 * time zone: 0 gives "1970-01-01 00:00" and 3 600 000 gives "1970-01-01 01:00".
 */
package selveria.cfmu.cua.domain;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** An instant, shown in UTC to the minute. */
public class DateTime {
    private final long millis;

    public DateTime(final long millis) {
        this.millis = millis;
    }

    @Override
    public String toString() {
        // A new formatter per call, so no formatter is shared between callers; seconds and
        // milliseconds are dropped, so 59 999 still prints "1970-01-01 00:00".
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
