package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The languages the player settings offer as the preferred audio and subtitle language ("prefAudio"
 * / "prefSubtitle", ISO 639-1 codes that SourceLoader and the track lists match tracks by): no
 * preference ("") first, then the app's languages (AppLanguages.LANGUAGES) in their order.
 */
public final class LanguageMap {
    public static final List languages;

    static {
        ArrayList codes = new ArrayList();
        codes.add("");
        for (Object option : AppLanguages.LANGUAGES) {
            codes.add(((LanguageOption) option).code);
        }
        languages = codes;
    }

    private LanguageMap() {
    }

    /**
     * The language step places from current in the list, wrapping at both ends (an unknown current
     * counts as no preference). Audio and subtitles cycle through the same list.
     */
    public static String pickLanguage(int step, String current, boolean subtitles) {
        int size = languages.size();
        int index = languages.indexOf(current == null ? "" : current);
        if (index < 0) {
            index = 0;
        }
        return (String) languages.get(((index + step) % size + size) % size);
    }

    /** PreferenceAction's name of {@link #pickLanguage}. */
    public static String cycle(int step, String current, boolean subtitles) {
        return pickLanguage(step, current, subtitles);
    }

    /** The label of a code: "Auto" for no preference, else the language's English name. */
    public static String displayName(String code) {
        if (code == null || code.isEmpty()) {
            return "Auto";
        }
        return new Locale(code).getDisplayLanguage(Locale.ENGLISH);
    }

    /** SettingsScreen's name of {@link #displayName}. */
    public static String languageName(String code) {
        return displayName(code);
    }
}
