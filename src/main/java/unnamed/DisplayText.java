package unnamed;

/** A label's display string (TitleRowContent upper-cases it): the text as it is. */
public final class DisplayText {
    private DisplayText() {
    }

    public static String of(Object text) {
        return String.valueOf(text);
    }
}
