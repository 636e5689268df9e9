/*
 * Keeps a fixed catalogue of UI languages, works out which of them can be used from JSON files
 * bundled under the i18n asset folder, and loads the chosen one into the shared Translations
 * tables. availableLanguages lists that folder and keeps the catalogue entries that have a
 * matching file, plus English. findLanguage looks a code up in that list, then tries the device
 * language, then falls back to the first entry. apply records the choice in current, sets the JVM
 * default locale, and then either clears the tables for English or parses the language file into
 * plain, override and placeholder tables. It replaces those tables before it bumps
 * Translations.version.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.text.Charsets;
import org.json.JSONObject;


public abstract class AppLanguages {
    /**
     * Order matters: the first entry becomes DEFAULT_LANGUAGE, and availableLanguages returns
     * entries in this order. Each entry holds the code that names its asset file, a locale tag for
     * Locale.forLanguageTag, a native display name, and a flag that is true only for ar and he.
     */
    public static final List LANGUAGES = CollectionUtils.fromArray(new LanguageOption[]{
            new LanguageOption("en", "en-US", "English", false),
            new LanguageOption("fr", "fr-FR", "Français", false),
            new LanguageOption("es", "es-ES", "Español", false),
            new LanguageOption("pt", "pt-BR", "Português (Brasil)", false),
            new LanguageOption("de", "de-DE", "Deutsch", false),
            new LanguageOption("it", "it-IT", "Italiano", false),
            new LanguageOption("nl", "nl-NL", "Nederlands", false),
            new LanguageOption("tr", "tr-TR", "Türkçe", false),
            new LanguageOption("ru", "ru-RU", "Русский", false),
            new LanguageOption("pl", "pl-PL", "Polski", false),
            new LanguageOption("uk", "uk-UA", "Українська", false),
            new LanguageOption("ro", "ro-RO", "Română", false),
            new LanguageOption("el", "el-GR", "Ελληνικά", false),
            new LanguageOption("sv", "sv-SE", "Svenska", false),
            new LanguageOption("cs", "cs-CZ", "Čeština", false),
            new LanguageOption("hu", "hu-HU", "Magyar", false),
            new LanguageOption("ar", "ar-SA", "العربية", true),
            new LanguageOption("he", "he-IL", "עברית", true),
            new LanguageOption("hi", "hi-IN", "हिन्दी", false),
            new LanguageOption("id", "id-ID", "Bahasa Indonesia", false),
            new LanguageOption("vi", "vi-VN", "Tiếng Việt", false),
            new LanguageOption("th", "th-TH", "ไทย", false),
            new LanguageOption("ja", "ja-JP", "日本語", false),
            new LanguageOption("ko", "ko-KR", "한국어", false),
            new LanguageOption("zh", "zh-CN", "中文", false)
    });
    /**
     * This is English because it is the first entry; findLanguage returns it when neither the
     * requested code nor the device language is available.
     */
    public static final LanguageOption DEFAULT_LANGUAGE = (LanguageOption) ListUtils.first(LANGUAGES);
    /**
     * Volatile, so a choice written by apply is seen by other threads without locking; it starts
     * as English, and within this class only apply changes it.
     */
    public static volatile LanguageOption current = DEFAULT_LANGUAGE;

    /**
     * A null listing or any failure while listing leaves an empty set, so the result is then just
     * English. Example: assets fr.json and de.json give the set {fr, de} and the result [en, fr,
     * de], in catalogue order rather than asset order.
     */
    public static ArrayList availableLanguages(Context context) {
        Object bundledResult2;
        context.getClass();
        try {
            AssetManager assetManager = context.getAssets();
            String[] names = assetManager.list("i18n");
            if (names != null) {
                ArrayList list = new ArrayList(names.length);
                for (final String item : names) {
                    item.getClass();
                    // A name without the suffix is kept as it is and simply matches no code.
                    list.add(StringUtils.removeSuffix(item, ".json"));
                }
                bundledResult2 = ListUtils.toSet(list);
            } else {
                bundledResult2 = null;
            }
        } catch (Throwable th) {
            bundledResult2 = new FailureResult2(th);
        }
        Set bundled = (Set) (bundledResult2 instanceof FailureResult2 ? null : bundledResult2);
        if (bundled == null) {
            bundled = EmptySet.INSTANCE;
        }
        ArrayList result = new ArrayList();
        for (Object language : LANGUAGES) {
            // English is kept without an asset file because apply never reads one for it.
            if (Strings.equal(((LanguageOption) language).code, "en") || bundled.contains(((LanguageOption) language).code)) {
                result.add(language);
            }
        }
        return result;
    }

    /**
     * The requested code is matched only against available languages, so a catalogue code without
     * an asset file is passed over just like an unknown one.
     */
    public static LanguageOption findLanguage(Context activity, String code) {
        ArrayList result = availableLanguages(activity);
        int i = 0;
        int length = result.size();
        Object found = null;
        while (i < length) {
            Object language = result.get(i);
            i++;
            if (Strings.equal(((LanguageOption) language).code, code)) {
                found = language;
                break;
            }
        }
        LanguageOption match = (LanguageOption) found;
        if (match != null) {
            return match;
        }
        // Because apply calls Locale.setDefault, after the first apply this is the last applied
        // language rather than the system setting.
        String deviceCode = Locale.getDefault().getLanguage();
        // Java can report Hebrew and Indonesian under the legacy codes "iw" and "in", so they are
        // mapped to "he" and "id" to match the catalogue.
        if (Strings.equal(deviceCode, "iw")) {
            deviceCode = "he";
        } else if (Strings.equal(deviceCode, "in")) {
            deviceCode = "id";
        }
        int i2 = 0;
        int length2 = result.size();
        Object language2 = null;
        while (i2 < length2) {
            Object language3 = result.get(i2);
            i2++;
            if (Strings.equal(((LanguageOption) language3).code, deviceCode)) {
                language2 = language3;
                break;
            }
        }
        LanguageOption deviceMatch = (LanguageOption) language2;
        if (deviceMatch == null) {
            // Example: an unknown code on a device whose language has no asset ends here with
            // English.
            return DEFAULT_LANGUAGE;
        }
        return deviceMatch;
    }

    /**
     * Order: current and the default locale change first, then the tables, and the version is
     * bumped last so that the new tables are in place before it changes.
     */
    public static void apply(Context context, LanguageOption option) {
        context.getClass();
        option.getClass();
        current = option;
        Locale.setDefault(Locale.forLanguageTag(option.localeTag));
        // English is the base text, so the tables are emptied and empty is set to true without
        // touching any asset.
        if (Strings.equal(option.code, "en")) {
            Map map = EmptyMap.INSTANCE;
            Translations.overrides = map;
            Translations.translations = map;
            Translations.patterns = EmptyList.INSTANCE;
            Translations.empty = true;
            VersionState version = Translations.version;
            version.setVersion(version.version() + 1);
            return;
        }
        Object opt;
        try {
            // A missing file or invalid JSON lands in the outer catch and leaves json null, so the
            // tables end up empty and empty becomes true while current still names the chosen
            // language.
            InputStream inputStream = context.getAssets().open("i18n/" + option.code + ".json");
            inputStream.getClass();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
            try {
                opt = new JSONObject(IntrinsicsHelper.readText(reader));
            } catch (Throwable th) {
                // Closes the reader without losing the original error, then rethrows that error to
                // the outer catch.
                Closeables.closeFinally(reader, th);
                throw th;
            }
            reader.close();
        } catch (Throwable th) {
            opt = new FailureResult2(th);
        }
        JSONObject json = (JSONObject) (opt instanceof FailureResult2 ? null : opt);
        HashMap newTranslations = new HashMap();
        HashMap newOverrides = new HashMap();
        ArrayList newPatterns = new ArrayList();
        if (json != null) {
            Iterator keys = json.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = json.optString(key);
                // Blank values are dropped, so they add no entry to any table.
                if (!StringUtils.isBlank(value)) {
                    key.getClass();
                    // A leading tilde marks an override: "~Play" is stored under "Play".
                    if (StringExtensions.startsWith(key, "~", false)) {
                        newOverrides.put(key.substring(1), value);
                    } else {
                        Pattern pattern = Translations.placeholderPattern;
                        // A key with placeholderPattern matches becomes a regex: each literal
                        // stretch is quoted, each placeholder becomes a lazy (.+?) group, and the
                        // whole is anchored with ^ and $.
                        if (pattern.matcher(key).find()) {
                            Matcher matcher = pattern.matcher(key);
                            StringBuilder pattern2 = new StringBuilder("^");
                            Matcher m = matcher;
                            int pos = 0;
                            int group2 = -1;
                            int group1 = 0;
                            while (m.find()) {
                                // group2 keeps the start of the first placeholder and group1 the
                                // end of the last one, so the text before and after them becomes
                                // the prefix and suffix stored in PlaceholderPattern.
                                if (group2 < 0) {
                                    group2 = m.start();
                                }
                                pattern2.append(Pattern.quote(key.substring(pos, m.start())));
                                pattern2.append("(.+?)");
                                pos = m.end();
                                group1 = m.end();
                            }
                            PlaceholderPattern pair = null;
                            if (group2 >= 0) {
                                StringBuilder sb = pattern2.append(Pattern.quote(key.substring(pos))).append("$");
                                // Flag 32 is Pattern.DOTALL, so a placeholder can capture text
                                // that spans line breaks.
                                pair = new PlaceholderPattern(key.substring(0, group2), key.substring(group1), Pattern.compile(sb.toString(), 32), value);
                            }
                            if (pair != null) {
                                newPatterns.add(pair);
                            }
                        } else {
                            newTranslations.put(key, value);
                        }
                    }
                }
            }
        }
        // Fresh maps are assigned rather than the old ones being cleared, so a reader still
        // holding the previous map keeps an unchanged table.
        Translations.overrides = newOverrides;
        Translations.translations = newTranslations;
        Translations.patterns = ListUtils.sorted(newPatterns, new ItemComparator((byte) 28));
        // True only when the file gave nothing usable, for example when it failed to load or held
        // only blank values.
        Translations.empty = newTranslations.isEmpty() && newPatterns.isEmpty() && newOverrides.isEmpty();
        VersionState version = Translations.version;
        version.setVersion(version.version() + 1);
    }
}
