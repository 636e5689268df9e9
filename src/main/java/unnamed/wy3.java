package unnamed;

/** R8 name of the app's translation helper (shared: append): a(text) = Translations.translate(text), the text in the chosen language. */
public final class wy3 {
    public static String a(String text) {
        return Translations.translate(text);
    }

    private wy3() {
    }
}
