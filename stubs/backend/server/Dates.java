/*
 * Stand-in for the app's backend: the date texts the app sends and reads ("yyyy-MM-dd",
 * "yyyy-MM-dd HH:mm:ss" or epoch milliseconds), in the machine's time zone.
 */
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class Dates {
    private Dates() {
    }

    /** Milliseconds of a date text; a bare day counts to its end when endOfDay. 0 when blank. */
    static long parse(String s, boolean endOfDay) {
        if (s == null || s.trim().isEmpty()) return 0;
        s = s.trim();
        if (s.matches("\\d{10,}")) return Long.parseLong(s);
        try {
            if (s.length() <= 10) {
                long day = new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
                return endOfDay ? day + 86_400_000L - 1 : day;
            }
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** Start of today, of this week (Monday) or of this month, in ms. */
    static long since(String span) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (span.equals("week")) {
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if (span.equals("month")) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }
}
