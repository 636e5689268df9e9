package unnamed;

/**
 * Outlined string templates: concat(n, text, sep) is "$n$sep$text" (a rank-delta key such as
 * "603:trending").
 */
public final class StringConcat {
    public static String concat(int number, String text, String separator) {
        return number + separator + text;
    }

    /** "$text$number" (SeasonHeader's "Season 2"). */
    public static String of(String text, int number) {
        return text + number;
    }

    private StringConcat() {
    }
}
