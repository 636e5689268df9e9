package unnamed;

/** Outlined string concatenations (R8's StringBuilder outlines). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The text followed by the number, e.g. ("Update server returned ", 404). */
    public static String withNumber(String text, int number) {
        return text + number;
    }
}
