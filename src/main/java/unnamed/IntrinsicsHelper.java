package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Static helpers that R8 merged from Kotlin's stdlib (kotlin.text, kotlin.io) and several
 * libraries. Shared: anyone may append a member.
 */
public final class IntrinsicsHelper {
    private IntrinsicsHelper() {
    }

    /**
     * Kotlin's findNext(matcher, from, input): the first match of the matcher's pattern in input at
     * or after from, or null.
     */
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }

    /** Kotlin's findNext(matcher, from, input). */
    public static MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return find(matcher, from, input);
    }

    /** Kotlin's Reader.readText(): everything left in the reader. */
    public static String readText(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        char[] buffer = new char[8192];
        int n;
        while ((n = reader.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toString();
    }

    /** bundle.getBundle(key) (BundleCompat). */
    public static android.os.Bundle getBundle(String key, android.os.Bundle bundle) {
        return bundle.getBundle(key);
    }
    /** produceState(initialValue, key1, producer): a State the producer (a suspend ProduceStateScope lambda) sets; restarted when key1 changes. */
    public static androidx.compose.runtime.State produceState(Object initialValue, Object key1, kotlin.jvm.functions.Function2 producer, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.SnapshotStateKt.produceState(initialValue, key1, producer, composer, changed);
    }

    /** An int widened to a long (a lazy grid's GridItemSpan(n) is packed as the long n). */
    public static long intToLong(int value) {
        return value;
    }

    /** The loaded emoji finder (EmojiCompat.get() when loaded): this app bundles no emoji2, so none. */
    public static WordBreaker currentBreaker() {
        return null;
    }

    /** The character boundary after `offset` (Compose's findFollowingBreak), -1 at the end. */
    public static int findNextBoundary(String text, int offset) {
        java.text.BreakIterator chars = java.text.BreakIterator.getCharacterInstance();
        chars.setText(text);
        return offset >= text.length() ? -1 : chars.following(Math.max(0, offset));
    }
}
