/*
 * Turns subtitle search responses into results, downloads subtitle text, and parses SRT text into
 * SubCue entries. parseSearchResults reads a JSON array and keeps only single-part srt entries
 * that have an http download link. downloadSubtitle fetches text over HTTP and returns "[]" when
 * the status is not 2xx, which parseSearchResults reads as no results. parseSrt finds timestamp
 * lines, gathers the text under each one, and uses parseTimestamp for the times; cleanCue then
 * removes sound-effect text and speaker labels from a cue.
 */
package unnamed;

import java.io.IOException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubtitleParser {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    /**
     * Two-letter to three-letter language codes, kept in insertion order.
     */
    public static final LinkedHashMap languageCodes;
    /**
     * Optional hours, then 1–2 digit minutes and seconds, a comma or dot, a 1–3 digit fraction,
     * then an arrow and the same for the end; groups 1–4 are the start and 5–8 the end, and an
     * hours group is empty when absent.
     */
    public static final Regex timestampRegex;
    /**
     * Removes angle-bracket tags and brace blocks that begin with a backslash, such as {\an8}.
     */
    public static final Regex tagRegex = new Regex("<[^>]+>|\\{\\\\[^}]*\\}");
    /**
     * Removes text in square brackets or parentheses and music-note spans; the closing note is
     * optional, so an unclosed ♪ removes the rest of the line.
     */
    public static final Regex effectRegex = new Regex("\\[[^\\]]*\\]|\\([^)]*\\)|♪[^♪]*♪?");
    /**
     * A speaker label at line start: an optional dash, a capital letter, 1–24 capitals, digits,
     * spaces or . ' & -, then a colon, as in "- NARRATOR: ".
     */
    public static final Regex speakerRegex = new Regex("^\\s*-?\\s*[A-Z][A-Z0-9 .'&-]{1,24}:\\s*");

    static {
        Pair[] pairs = {
            new Pair("en", "eng"),
            new Pair("ab", "abk"),
            new Pair("af", "afr"),
            new Pair("sq", "alb"),
            new Pair("am", "amh"),
            new Pair("ar", "ara"),
            new Pair("an", "arg"),
            new Pair("hy", "arm"),
            new Pair("as", "asm"),
            new Pair("at", "ast"),
            new Pair("az", "aze"),
            new Pair("eu", "baq"),
            new Pair("be", "bel"),
            new Pair("bn", "ben"),
            new Pair("bs", "bos"),
            new Pair("br", "bre"),
            new Pair("bg", "bul"),
            new Pair("my", "bur"),
            new Pair("ca", "cat"),
            new Pair("zc", "zhc"),
            new Pair("zh", "chi"),
            new Pair("zt", "zht"),
            new Pair("ze", "zhe"),
            new Pair("cv", "chv"),
            new Pair("hr", "hrv"),
            new Pair("cs", "cze"),
            new Pair("da", "dan"),
            new Pair("pr", "prs"),
            new Pair("nl", "dut"),
            new Pair("eo", "epo"),
            new Pair("et", "est"),
            new Pair("ex", "ext"),
            new Pair("fi", "fin"),
            new Pair("fr", "fre"),
            new Pair("gd", "gla"),
            new Pair("gl", "glg"),
            new Pair("ka", "geo"),
            new Pair("de", "ger"),
            new Pair("el", "ell"),
            new Pair("he", "heb"),
            new Pair("hi", "hin"),
            new Pair("hu", "hun"),
            new Pair("is", "ice"),
            new Pair("ig", "ibo"),
            new Pair("id", "ind"),
            new Pair("ia", "ina"),
            new Pair("ga", "gle"),
            new Pair("it", "ita"),
            new Pair("ja", "jpn"),
            new Pair("je", "jpe"),
            new Pair("kn", "kan"),
            new Pair("kk", "kaz"),
            new Pair("km", "khm"),
            new Pair("ko", "kor"),
            new Pair("ku", "kur"),
            new Pair("ky", "kir"),
            new Pair("lo", "lao"),
            new Pair("lv", "lav"),
            new Pair("lt", "lit"),
            new Pair("lb", "ltz"),
            new Pair("mk", "mac"),
            new Pair("ms", "may"),
            new Pair("ml", "mal"),
            new Pair("ma", "mni"),
            new Pair("mr", "mar"),
            new Pair("mn", "mon"),
            new Pair("me", "mne"),
            new Pair("nv", "nav"),
            new Pair("ne", "nep"),
            new Pair("se", "sme"),
            new Pair("no", "nor"),
            new Pair("oc", "oci"),
            new Pair("or", "ori"),
            new Pair("fa", "per"),
            new Pair("pl", "pol"),
            new Pair("pt", "por"),
            new Pair("pb", "pob"),
            new Pair("pm", "pom"),
            new Pair("ps", "pus"),
            new Pair("rk", "rki"),
            new Pair("ro", "rum"),
            new Pair("ru", "rus"),
            new Pair("sx", "sat"),
            new Pair("sr", "scc"),
            new Pair("sd", "snd"),
            new Pair("si", "sin"),
            new Pair("sk", "slo"),
            new Pair("sl", "slv"),
            new Pair("so", "som"),
            new Pair("sb", "wen"),
            new Pair("aj", "azb"),
            new Pair("es", "spa"),
            new Pair("sp", "spn"),
            new Pair("ea", "spl"),
            new Pair("zg", "zgh"),
            new Pair("sw", "swa"),
            new Pair("sv", "swe"),
            new Pair("sy", "syr"),
            new Pair("tl", "tgl"),
            new Pair("ta", "tam"),
            new Pair("tt", "tat"),
            new Pair("te", "tel"),
            new Pair("tm", "tet"),
            new Pair("th", "tha"),
            new Pair("tp", "tok"),
            new Pair("tr", "tur"),
            new Pair("tk", "tuk"),
            new Pair("uk", "ukr"),
            new Pair("ur", "urd"),
            new Pair("uz", "uzb"),
            new Pair("vi", "vie"),
            new Pair("cy", "wel"),
            new Pair("zu", "zul")
        };
        LinkedHashMap map = new LinkedHashMap(MapSizing.mapCapacity(113));
        MapBuilders.putAll(map, pairs);
        languageCodes = map;
        timestampRegex = new Regex("(?:(\\d+):)?(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})\\s*-->\\s*(?:(\\d+):)?(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})");
    }

    /**
     * Effects are removed from each line, then the speaker label, then the line is trimmed; e.g.
     * "- NARRATOR: [door slams] Hello" becomes "Hello". Returns null when no text is left;
     * otherwise a cue with the same times.
     */
    public static SubCue cleanCue(SubCue cue) {
        Iterable lines = StringOps.lines(cue.text);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            String replace = effectRegex.replace((String) it.next(), "");
            arrayList.add(StringOps.trim(speakerRegex.replace(replace, "")).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            String str = (String) obj;
            // Empty lines are dropped, and so are lone dashes left by dialogue markers.
            if (str.length() > 0 && !str.equals("-")) {
                arrayList2.add(obj);
            }
        }
        if (arrayList2.isEmpty()) {
            return null;
        }
        return new SubCue(cue.startMs, cue.endMs, JoinUtils.joinToString(arrayList2, "\n", null, null, null, 62));
    }

    /**
     * Both agent headers are sent; any 2xx body is decoded as UTF-8.
     */
    public static String downloadSubtitle(String url) throws IOException {
        HttpResponse2 httpResponse = HttpClient3.request(url, MapBuilders.mapOf(new Pair("User-Agent", "VLSub 0.10.2"), new Pair("X-User-Agent", "VLSub 0.10.2")), 0, null, null, 0L, 60);
        int i = httpResponse.code;
        if (200 <= i && i < 300) {
            return new String(httpResponse.body, Charsets.UTF_8);
        }
        return "[]";
    }

    /**
     * Any parse failure gives an empty list; entries are read by index, and those that are not
     * objects are skipped.
     */
    public static List parseSearchResults(String responseBody) {
        Object parsed;
        try {
            parsed = new JSONArray(responseBody);
        } catch (Throwable th) {
            parsed = new FailureResult(th);
        }
        JSONArray jSONArray = (JSONArray) (parsed instanceof FailureResult ? null : parsed);
        if (jSONArray == null) {
            return EmptyList.INSTANCE;
        }
        IntRange until = IntRanges.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = until.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            JSONObject optJSONObject = jSONArray.optJSONObject(((IntProgressionIterator) it).nextInt());
            SubtitleResult subtitleCandidate = null;
            if (optJSONObject != null && Intrinsics.areEqual(optJSONObject.optString("SubFormat"), "srt")) {
                String optString = optJSONObject.optString("SubSumCD");
                optString.getClass();
                Integer intOrNull = StringExtensions.toIntOrNull(optString);
                // Only single-part subtitles are usable
                if ((intOrNull != null ? intOrNull.intValue() : 1) <= 1) {
                    String optString2 = optJSONObject.optString("SubDownloadLink");
                    optString2.getClass();
                    // A link that does not start with "http" drops the entry.
                    if (!StringExtensions.startsWith(optString2, "http", false)) {
                        optString2 = null;
                    }
                    if (optString2 != null) {
                        String optString3 = optJSONObject.optString("IDSubtitleFile");
                        optString3.getClass();
                        String optString4 = optJSONObject.optString("LanguageName");
                        // A blank language name becomes "Unknown".
                        if (StringOps.isBlank(optString4)) {
                            optString4 = "Unknown";
                        }
                        String optString5 = optJSONObject.optString("ISO639");
                        optString5.getClass();
                        String optString6 = optJSONObject.optString("SubEncoding");
                        optString6.getClass();
                        // A blank encoding is stored as null.
                        String str = !StringOps.isBlank(optString6) ? optString6 : null;
                        String optString7 = optJSONObject.optString("SubLastTS");
                        optString7.getClass();
                        // SubLastTS is split on colons and parts that are not numbers are dropped.
                        Iterable split = StringOps.split(optString7, new String[]{":"}, 6);
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = split.iterator();
                        while (it2.hasNext()) {
                            Long longOrNull = StringExtensions.toLongOrNull((String) it2.next());
                            if (longOrNull != null) {
                                arrayList2.add(longOrNull);
                            }
                        }
                        // Anything but exactly three numeric parts gives 0; e.g. "01:02:03" gives
                        // (3600 + 120 + 3) * 1000 = 3723000 ms.
                        List take = arrayList2.size() == 3 ? arrayList2 : null;
                        // "hh:mm:ss" in milliseconds
                        long longValue = take != null ? ((((Number) take.get(1)).longValue() * 60) + (((Number) take.get(0)).longValue() * 3600) + ((Number) take.get(2)).longValue()) * 1000 : 0L;
                        String optString8 = optJSONObject.optString("SubDownloadsCnt");
                        optString8.getClass();
                        // A non-numeric download count becomes 0.
                        Integer intOrNull2 = StringExtensions.toIntOrNull(optString8);
                        // Hearing-impaired is true only for the exact string "1".
                        subtitleCandidate = new SubtitleResult(optString3, optString4, optString5, optString2, str, longValue, intOrNull2 != null ? intOrNull2.intValue() : 0, Intrinsics.areEqual(optJSONObject.optString("SubHearingImpaired"), "1"), optJSONObject.optString("SubFileName"));
                    }
                }
            }
            if (subtitleCandidate != null) {
                arrayList.add(subtitleCandidate);
            }
        }
        return arrayList;
    }

    /**
     * Removes the byte-order mark and carriage returns, then scans line by line. Index lines are
     * skipped because they hold no timestamp. Text for a cue runs until a blank line, another
     * timestamp line, or a bare number whose next line is a timestamp, so missing blank lines
     * between cues still split correctly. When there is more than one cue, the list is sorted with
     * IndexedComparator before it is returned.
     */
    public static ArrayList parseSrt(String content) {
        ArrayList cues = new ArrayList();
        List lines = StringOps.lines(StringExtensions.replace(StringExtensions.replace(content, "\ufeff", ""), "\r", ""));
        int i = 0;
        while (i < lines.size()) {
            // find searches the whole line, so text after the timestamp on the same line is
            // allowed.
            MatchResult match = timestampRegex.find((CharSequence) lines.get(i), 0);
            List groups = match != null ? match.getGroupValues() : null;
            // The index moves on before the match check, so lines with no match are skipped.
            i++;
            if (groups != null) {
                long start = parseTimestamp((String) groups.get(1), (String) groups.get(2), (String) groups.get(3), (String) groups.get(4));
                long end = parseTimestamp((String) groups.get(5), (String) groups.get(6), (String) groups.get(7), (String) groups.get(8));
                ArrayList textLines = new ArrayList();
                while (i < lines.size() && !StringOps.isBlank((CharSequence) lines.get(i)) && !timestampRegex.containsMatchIn((CharSequence) lines.get(i))) {
                    String trimmed = StringOps.trim((String) lines.get(i)).toString();
                    boolean allDigits = true;
                    for (int k = 0; k < trimmed.length(); k++) {
                        if (!Character.isDigit(trimmed.charAt(k))) {
                            allDigits = false;
                            break;
                        }
                    }
                    // A bare number followed by a timestamp line is the next cue's index
                    if (allDigits) {
                        int next = i + 1;
                        if (next < lines.size() && timestampRegex.containsMatchIn((CharSequence) lines.get(next))) {
                            break;
                        }
                    }
                    // Tags are removed from the untrimmed line, and the result is trimmed.
                    textLines.add(StringOps.trim(tagRegex.replace((CharSequence) lines.get(i), "")).toString());
                    i++;
                }
                String text = StringOps.trim(JoinUtils.joinToString(textLines, "\n", null, null, null, 62)).toString();
                // Cues with no text, or whose end is not after their start, are dropped.
                if (text.length() > 0 && end > start) {
                    cues.add(new SubCue(start, end, text));
                }
            }
        }
        if (cues.size() > 1) {
            SortUtils.sortWith(new IndexedComparator((byte) 3), cues);
        }
        return cues;
    }

    /**
     * Minutes, seconds and fraction are digits by the regex match; e.g. "", "01", "02", "5" gives
     * 60000 + 2000 + 500 = 62500 ms.
     */
    public static final long parseTimestamp(String h, String m, String s, String ms) {
        Long longOrNull = StringExtensions.toLongOrNull(h);
        // An empty hours group parses to null and counts as 0.
        long hoursMs = (longOrNull != null ? longOrNull.longValue() : 0L) * 3600000;
        long minutesMs = Long.parseLong(m) * 60000 + hoursMs;
        long secondsMs = Long.parseLong(s) * 1000 + minutesMs;
        // Pad the fraction on the right so "5" reads as 500 ms
        StringBuilder fraction = new StringBuilder(3);
        fraction.append(ms);
        while (fraction.length() < 3) {
            fraction.append('0');
        }
        // Right-padding also makes "05" read as 50 ms.
        return Long.parseLong(fraction.toString()) + secondsMs;
    }
}
