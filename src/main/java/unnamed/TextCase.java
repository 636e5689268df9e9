package unnamed;

/** ASCII case mapping (media3's Ascii.toLowerCase: only A-Z change, whatever the locale). */
public final class TextCase {
    private TextCase() {
    }

    public static String lower(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') {
                chars[i] = (char) (chars[i] + 32);
            }
        }
        return new String(chars);
    }
}
