package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/** Date formatting for the screens (shared: append): a day in the locale's medium style ("Mar 5, 2027"). */
public final class DateFormats {
    private DateFormats() {
    }

    public static String format(LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()));
    }
}
