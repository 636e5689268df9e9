package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static string helpers that R8 merged from Kotlin's kotlin.text extensions (StringsKt). Shared:
 * anyone may append a member.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Kotlin's CharSequence.trim(): leading and trailing whitespace removed. */
    public static CharSequence F0(Object text) {
        return trim((CharSequence) text);
    }

    /** Kotlin's String.take(n), used to shorten a text for a message. */
    public static String abbreviate(String text, int n) {
        return take(text, n);
    }

    /** Appends four parts to the builder (string templates of a toString()). */
    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text.toString(), other.toString(), 0, ignoreCase) >= 0;
    }

    /** Kotlin's CharSequence.contains(char). */
    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** Kotlin's CharSequence.firstOrNull(). */
    public static Character firstCharOrNull(CharSequence text) {
        return text.length() == 0 ? null : Character.valueOf(text.charAt(0));
    }

    private static int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, startIndex);
        }
        int from = Math.max(startIndex, 0);
        for (int i = from; i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Kotlin's indexOf$default(text, other, startIndex, ignoreCase, mask): bit 1 of the mask takes
     * the default start (0), bit 2 the default ignoreCase (false).
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return indexOf(text.toString(), other, startIndex, ignoreCase);
    }

    /** Kotlin's CharSequence.isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Kotlin's CharSequence?.isNullOrBlank(). */
    public static boolean isNullOrBlank(Object text) {
        return text == null || isBlank(text.toString());
    }

    /** Kotlin's isBlank() on a text that may be null (null counts as blank). */
    public static boolean k0(CharSequence text) {
        return text == null || isBlank(text);
    }

    /** Joins the parts of an Iterable or array with the separator; a plain text stands as it is. */
    public static String join(Object parts, String separator) {
        if (parts == null) {
            return "";
        }
        Iterator it;
        if (parts instanceof Iterable) {
            it = ((Iterable) parts).iterator();
        } else if (parts instanceof Object[]) {
            it = java.util.Arrays.asList((Object[]) parts).iterator();
        } else {
            return parts.toString();
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        while (it.hasNext()) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(it.next());
        }
        return sb.toString();
    }

    /** Kotlin's String.removePrefix(prefix), as prefixWith in some files. */
    public static String prefixWith(String text, String prefix) {
        return removePrefix(text, prefix);
    }

    /** Kotlin's String.removePrefix(prefix). */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** Kotlin's String.removeSuffix(suffix). */
    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** Kotlin's String.replace(old, new) (every occurrence, case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /**
     * Kotlin's split$default(text, delimiters, ignoreCase, limit, mask): split at any of the
     * delimiters, keeping empty pieces; the callers pass the mask for ignoreCase false, no limit.
     */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        String s = text.toString();
        ArrayList result = new ArrayList();
        int start = 0;
        while (true) {
            int best = -1;
            String found = null;
            for (String d : delimiters) {
                if (d.isEmpty()) {
                    continue;
                }
                int i = s.indexOf(d, start);
                if (i >= 0 && (best < 0 || i < best)) {
                    best = i;
                    found = d;
                }
            }
            if (best < 0) {
                break;
            }
            result.add(s.substring(start, best));
            start = best + found.length();
        }
        result.add(s.substring(start));
        return result;
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    /** Kotlin's String.removePrefix(prefix), as stripPrefix in some files. */
    public static String stripPrefix(String text, String prefix) {
        return removePrefix(text, prefix);
    }

    /** Kotlin's String.substringBefore(delimiter): the whole text when the delimiter is missing. */
    public static String substringBefore(String text, String delimiter) {
        int i = text.indexOf(delimiter);
        return i < 0 ? text : text.substring(0, i);
    }

    /** Kotlin's String.substringBeforeLast(delimiter): the whole text when it is missing. */
    public static String substringBeforeLast(String text, char delimiter) {
        int i = text.lastIndexOf(delimiter);
        return i < 0 ? text : text.substring(0, i);
    }

    /** Kotlin's String.take(n); a negative n throws IllegalArgumentException. */
    public static String take(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    /** Kotlin's String.toIntOrNull() (radix 10). */
    public static Integer toIntOrNull(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        int i = 0;
        char c0 = text.charAt(0);
        if (c0 == '-' || c0 == '+') {
            if (text.length() == 1) {
                return null;
            }
            i = 1;
        }
        for (; i < text.length(); i++) {
            if (Character.digit(text.charAt(i), 10) < 0) {
                return null;
            }
        }
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Kotlin's Char.isWhitespace(). */
    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Kotlin's CharSequence.trim(). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            boolean match = isWhitespace(text.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!match) {
                    break;
                }
                end--;
            }
        }
        return text.subSequence(start, end + 1);
    }

    /** Kotlin's String.trimEnd(vararg chars) with one char. */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    /** Kotlin's CharSequence.trimStart(). */
    public static CharSequence trimStart(CharSequence text) {
        int i = 0;
        while (i < text.length() && isWhitespace(text.charAt(i))) {
            i++;
        }
        return text.subSequence(i, text.length());
    }
}
