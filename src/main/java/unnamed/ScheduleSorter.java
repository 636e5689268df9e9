package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * The Holidays row's order under the name SortKeyComparator kind 0 reads it: entries = the
 * holidays (Holidays.all), sortKey = days from the date to the holiday's next day.
 */
public final class ScheduleSorter {
    public static final List entries = Holidays.all;

    private ScheduleSorter() {
    }

    public static long sortKey(HolidayEntry holiday, LocalDate date) {
        return Holidays.daysUntil(holiday, date);
    }
}
