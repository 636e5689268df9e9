package unnamed;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The UI language's string tables, filled by AppLanguages.apply from the "i18n" asset of the
 * language: English text to translated text (exact keys), overrides ("~" keys), and keys with
 * placeholders as patterns (longest literal text first). translate looks a text up in that order
 * and leaves it as it is when nothing matches.
 */
public final class Translations {
    /** A placeholder in a key or a translation: "{name}", "{0}" or a printf-style "%s"/"%1$d". */
    public static final Pattern placeholderPattern = Pattern.compile("\\{\\w*\\}|%(\\d+\\$)?[sd]");
    public static volatile Map overrides = EmptyMap.INSTANCE;
    public static volatile Map translations = EmptyMap.INSTANCE;
    public static volatile List patterns = kotlin.collections.EmptyList.INSTANCE;
    /** True while the tables hold nothing (English, or a language whose file gave no entries). */
    public static volatile boolean empty = true;
    public static final VersionState version = new VersionState();

    private Translations() {
    }

    /**
     * The translation of text. A pattern's captured parts are put into its template's placeholders
     * in order; for example the key "Season {n}" translated "Saison {n}" turns "Season 2" into
     * "Saison 2".
     */
    public static String translate(String text) {
        // Read so that a composable calling this is recomposed after a language switch.
        version.version();
        if (empty || text == null) {
            return text;
        }
        Object override = overrides.get(text);
        if (override != null) {
            return (String) override;
        }
        Object exact = translations.get(text);
        if (exact != null) {
            return (String) exact;
        }
        for (Object entry : patterns) {
            PlaceholderPattern placeholder = (PlaceholderPattern) entry;
            if (!text.startsWith(placeholder.left) || !text.endsWith(placeholder.right)) {
                continue;
            }
            Matcher matcher = placeholder.pattern.matcher(text);
            if (!matcher.matches()) {
                continue;
            }
            Matcher slots = placeholderPattern.matcher(placeholder.template);
            StringBuilder result = new StringBuilder();
            int pos = 0;
            int group = 0;
            while (slots.find()) {
                result.append(placeholder.template, pos, slots.start());
                group++;
                result.append(group <= matcher.groupCount() ? matcher.group(group) : slots.group());
                pos = slots.end();
            }
            result.append(placeholder.template.substring(pos));
            return result.toString();
        }
        return text;
    }
}
