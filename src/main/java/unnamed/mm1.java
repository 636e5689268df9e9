package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;

/**
 * R8-merged static facade (Kotlin regex helpers and Compose pieces under one shrunk name). Shared:
 * append with one small insert.
 */
public final class mm1 {
    /** Kotlin's findNext(matcher, from, input): the match at or after from, or null. */
    public static MatchResult n(Matcher matcher, int from, CharSequence input) {
        return IntrinsicsHelper.find(matcher, from, input);
    }

    private mm1() {
    }

    /** produceState(initial, key, producer) (the producer: a suspend ProduceStateScope block, Function2). */
    public static androidx.compose.runtime.MutableState D(Object initial, Object key, kotlin.jvm.functions.Function2 producer, androidx.compose.runtime.Composer composer, int changed) {
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.produceState(initial, key, producer, composer, changed & 14);
    }

    /** produceState(initial, key1, key2, producer). */
    public static androidx.compose.runtime.MutableState E(Object initial, Object key1, Object key2, kotlin.jvm.functions.Function2 producer, androidx.compose.runtime.Composer composer, int changed) {
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.produceState(initial, key1, key2, producer, composer, changed & 14);
    }

    /** The character boundary before `offset` (a whole code point or grapheme back), -1 at the start. */
    public static int l(String text, int offset) {
        java.text.BreakIterator chars = java.text.BreakIterator.getCharacterInstance();
        chars.setText(text);
        return offset <= 0 ? -1 : chars.preceding(Math.min(offset, text.length()));
    }

    /** The word boundary before `offset`, -1 at the start. */
    public static int s(String text, int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        return offset <= 0 ? -1 : words.preceding(Math.min(offset, text.length()));
    }

    /** Kotlin's Reader.readText(): the whole rest of the reader as one string (SiteScraper). */
    public static String H(java.io.Reader reader) throws java.io.IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
