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
    /**
     * tv-material's TabRow(selectedTabIndex, modifier, containerColor, contentColor, separator,
     * indicator, tabs) as ForwardingContent restarts it (no caller in the tree): the tabs laid out left
     * to right with a separator between each pair and the indicator placed over them
     * (ContentLambda6's measure block), on the container colour, with the content colour provided to
     * the tabs. The row keeps whether focus is inside it for the indicator and the tabs (their
     * TabRowScope). selectedTabIndex only
     * picks the default indicator, and the restart always passes its indicator.
     */
    public static void layoutContent(int selectedTabIndex, Transform modifier, long containerColor, long contentColor, kotlin.jvm.functions.Function2 separator, androidx.compose.runtime.internal.ComposableLambda indicator, androidx.compose.runtime.internal.ComposableLambda tabs, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1431478581);
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = MixedUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        final androidx.compose.runtime.MutableState focus = (androidx.compose.runtime.MutableState) remembered;
        final Transform rowModifier = ProfileConstants.onFocusChanged(UiFunctions.background(modifier, containerColor, BasicShapes.RECTANGLE), state -> {
            focus.setValue(((FocusState) state).hasFocus());
            return kotlin.Unit.INSTANCE;
        });
        // The measure block takes the separator as the tree's composable-block type.
        final TwoArgFunction separatorBlock = separator instanceof TwoArgFunction ? (TwoArgFunction) separator : separator::invoke;
        // The tabs get the row's scope: whether focus is inside the row.
        final TabRowScope rowScope = () -> (Boolean) focus.getValue();
        final androidx.compose.runtime.internal.ComposableLambda scopedTabs = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1431478580, true, (kotlin.jvm.functions.Function2) (c, ch) -> {
            tabs.invoke(rowScope, (androidx.compose.runtime.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        final ContentLambda6 measureBlock = new ContentLambda6((byte) 14, 0, scopedTabs, separatorBlock, indicator, focus);
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ContentColors.LocalContentColor.provides(contentColor), (kotlin.jvm.functions.Function2) (c, ch) -> {
            ProfileConstants.layout(rowModifier, measureBlock, (androidx.compose.runtime.Composer) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
