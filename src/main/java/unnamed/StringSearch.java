/*
 * Searches and compares character sequences. contains and indexOf hand off to StringUtils, while
 * regionMatches and indexOfAny compare characters here. Under ignoreCase these two treat two
 * characters as equal when their upper-case or their lower-case forms agree.
 */
package unnamed;

/**
 * Static search helpers that R8 merged from Kotlin's kotlin.text (StringsKt). Shared: anyone may
 * append a member.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    /** Kotlin's indexOf$default(text, other, startIndex, ignoreCase, mask). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // The mask overrides the arguments: with bit value 2 set the search starts at 0, and with
        // 4 set it is case-sensitive, whatever startIndex and ignoreCase say.
        return StringUtils.indexOf(text, other, startIndex, ignoreCase, mask);
    }

    /** Kotlin's regionMatchesImpl: other[otherOffset, +length) equals text[thisOffset, +length). */
    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        // Any out-of-range region yields false before a character is read. For text "abc",
        // thisOffset 2 and length 2, 2 > 3 - 2, so the call returns false instead of failing in
        // charAt.
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = text.charAt(thisOffset + i);
            char b = other.charAt(otherOffset + i);
            if (a != b && !(ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                    || Character.toLowerCase(a) == Character.toLowerCase(b)))) {
                return false;
            }
        }
        return true;
    }

    /** Kotlin's CharSequence.indexOfAny(chars, startIndex, ignoreCase): -1 when none occurs. */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // A negative startIndex is clamped to 0, and a start past the end skips the loop and
        // returns -1.
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char d : chars) {
                if (c == d || (ignoreCase && (Character.toUpperCase(c) == Character.toUpperCase(d)
                        || Character.toLowerCase(c) == Character.toLowerCase(d)))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
