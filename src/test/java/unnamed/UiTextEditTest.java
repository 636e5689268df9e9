/*
 * Tests text-field cursor movement, selection handles, composed match cards, vertical scrolling, a
 * regex-built query string and delete-key ranges, all under Robolectric on SDK 35. Cursor tests
 * build a SelectionCursor through the cursor helper, with or without a StaticLayout, so that word
 * lookups can read the layout. The composed tests render into a plain Activity through
 * ScreenTestKit.host, then idle the main looper so the composition is applied. After that they
 * measure and lay out the owner before reading its texts or node positions. No state is shared
 * between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.texts;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text field's cursor moves (SelectionCursor = Compose's TextFieldPreparedSelection). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UiTextEditTest {

    /**
     * Builds a collapsed selection at offset at, since pack(at, at) gives equal start and end.
     * When withLayout is false the proxy stays null, and withoutLayoutNoWordMoveIsKnown shows that
     * word lookups then return null.
     */
    private static SelectionCursor cursor(String text, int at, boolean withLayout) {
        wt3 value = new wt3(new gg(text), TextRange.pack(at, at));
        nu3 proxy = null;
        if (withLayout) {
            TextPaint paint = new TextPaint();
            paint.setTextSize(20f);
            Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000).build();
            proxy = new nu3(new mu3(new h72(layout)));
        }
        return new SelectionCursor(value, be2.IDENTITY, proxy, new tu3());
    }

    @Test
    public void moveRightJumpsToTheNextWordBoundary() {
        SelectionCursor c = cursor("hello world", 0, false);
        // With no layout, moving right from offset 0 in "hello world" stops at 5, the end of
        // "hello", and the selection stays collapsed.
        c.moveRight();
        assertEquals(5, TextRange.getEnd(c.selection));
        assertEquals(5, TextRange.getStart(c.selection));
    }

    @Test
    public void nextWordEndAndPreviousWordStartUseTheLayout() {
        SelectionCursor c = cursor("hello world", 7, true);
        // From offset 7, two characters into "world", the next word end is 11 (the text length).
        // The previous word start is 6, the index just after the space.
        assertEquals(Integer.valueOf(11), c.findNextWordEnd());
        assertEquals(Integer.valueOf(6), c.findPrevWordStart());
        assertTrue(c.isLtr());
    }

    @Test
    public void withoutLayoutNoWordMoveIsKnown() {
        SelectionCursor c = cursor("hello world", 3, false);
        assertNull(c.findNextWordEnd());
        assertNull(c.findPrevWordStart());
    }

    @Test
    public void collapseKeepsTheInitialStartAndTheCurrentEnd() {
        // The initial selection is 1..2 and the current one is set to 4..4. Collapsing then gives
        // 1..4, taking start from the initial value and end from the current one, so the result is
        // not collapsed.
        wt3 value = new wt3(new gg("abcdef"), TextRange.pack(1, 2));
        SelectionCursor c = new SelectionCursor(value, be2.IDENTITY, null, new tu3());
        c.setSelection(4, 4);
        c.collapseSelection();
        assertEquals(1, TextRange.getStart(c.selection));
        assertEquals(4, TextRange.getEnd(c.selection));
        assertFalse(TextRange.isCollapsed(c.selection));
    }

    /**
     * Renders drawMatchCard, idles the main looper so the composition runs, then measures within
     * 600x400 (AT_MOST) and lays out at the measured size. The texts are collected in tree order
     * from the root.
     */
    private static List<String> composeMatchCard(final LiveState game) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            MediaCardDrawing.drawMatchCard(game, composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        texts(owner.root, out);
        return out;
    }

    private static TeamInfo team(String name, String score) {
        // The name fills four fields, and its first three letters upper-cased fill the fifth
        // ("Lakers" gives "LAK"). A name shorter than three characters makes substring throw.
        return new TeamInfo(name, name, name, name.substring(0, 3).toUpperCase(), null, 0L, score, null);
    }

    @Test
    public void liveGameCardShowsLeagueLiveMarkerAndScoresAwayFirst() {
        // In the "in" state the expected order is the league label, then the live marker, then the
        // second team with its score (Celtics 91) before the first (Lakers 88).
        LiveState live = new LiveState("NBA", "in", "Q3 4:12", team("Lakers", "88"), team("Celtics", "91"), Collections.emptyList(), null, 0L);
        List<String> texts = composeMatchCard(live);
        assertEquals(java.util.Arrays.asList("NBA", "\u25cf LIVE", "Celtics", "91", "Lakers", "88"), texts);
    }

    @Test
    public void upcomingGameCardShowsStartTimeAndNoScores() {
        // In the "pre" state there are four texts: the league, the start time formatted from the
        // 0L time, then the two teams in reversed order. No score text appears even though both
        // scores are "0".
        LiveState pre = new LiveState("NFL", "pre", null, team("Bears", "0"), team("Packers", "0"), Collections.emptyList(), null, 0L);
        List<String> texts = composeMatchCard(pre);
        assertEquals(4, texts.size());
        assertEquals("NFL", texts.get(0));
        assertEquals(CardButtons.formatTime(0L), texts.get(1));
        assertEquals("Packers", texts.get(2));
        assertEquals("Bears", texts.get(3));
    }

    @Test
    public void selectionHandlePositionFollowsTheFieldLayout() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        String text = "hello world";
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000).build();
        ActionHolder field = new ActionHolder(null);
        SelectionController manager = new SelectionController(field);
        // read() returns a packed long with the x float bits in the upper 32 bits and the y float
        // bits in the lower 32. The start handle is selected by the true argument.
        DelayedTimeSource startHandle = new DelayedTimeSource(manager, true);
        // No layout yet: the position is unspecified (NaN, NaN).
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) (startHandle.read() >> 32))));

        field.setParagraph(new ParagraphHolder(new TextLayout(layout)));
        manager.value = new HitTarget(text, TextRange.pack(2, 5));
        long start = startHandle.read();
        long end = new DelayedTimeSource(manager, false).read();
        assertEquals(layout.getPrimaryHorizontal(2), Float.intBitsToFloat((int) (start >> 32)), 0.01f);
        assertEquals(layout.getPrimaryHorizontal(5), Float.intBitsToFloat((int) (end >> 32)), 0.01f);
        assertEquals((float) layout.getLineBottom(0), Float.intBitsToFloat((int) start), 0.01f);

        // The handle state set on the controller is written through to the field's selectionType.
        manager.setHandleState(SelectionType.Cursor);
        assertEquals(SelectionType.Cursor, field.selectionType.getValue());
    }

    @Test
    public void verticalScrollMovesTheContentWithinItsViewport() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the composable lambda hand out the remembered ScrollState to
        // the test.
        final ScrollState[] state = new ScrollState[1];
        y40 host = ScreenTestKit.host(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            state[0] = BoxKt.rememberScroll(composer);
            // A 100x100 viewport scrolls a 100x300 child, so the maximum scroll is 300 - 100 =
            // 200.
            UiCoreHostTest.layout(composer, BoxKt.verticalScroll(UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 100)), state[0], true), UiCoreHostTest.COLUMN,
                    (c, ch) -> {
                        UiCoreHostTest.layout(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 300)), UiCoreHostTest.COLUMN, null);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        ComposerEventKey viewport = owner.root.children.get(0);
        ComposerEventKey content = viewport.children.get(0);
        assertEquals(100, viewport.getHeight());
        assertEquals(200, state[0].getMaxValue());
        assertEquals(0, (int) content.positionInRoot());

        // scrollTo(50) shows up in the child's position only after the next measure and layout
        // pass.
        state[0].scrollTo(50);
        owner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        // The content moves up by the scroll amount. The following scrollBy(500), starting from
        // 50, is clamped at the maximum of 200, so it consumes only 150.
        assertEquals(-50, (int) content.positionInRoot());
        // Past the end it stops at the overflow.
        assertEquals(150, state[0].scrollBy(500));
    }

    @Test
    public void embedParamsBecomeAQueryString() {
        // StreamingSearch's playlist query: every 'key': 'value' pair as key=value, joined by '&'.
        String params = "'token': 'abc', 'expires': '123', 'asn': ''";
        // The first group captures a quoted key and the second a quoted value. Because the value
        // pattern allows zero characters, '' still matches and yields "asn=".
        kotlin.sequences.Sequence matches = new kotlin.text.Regex("'(\\w+)'\\s*:\\s*'([^']*)'").findAll(params, 0);
        // Matches are joined with "&", using an empty prefix and suffix and limit -1, so no match
        // is cut off.
        String query = kotlin.sequences.SequencesKt.joinToString(matches, "&", "", "", -1, "...", new ValueExtractor((byte) 7));
        assertEquals("token=abc&expires=123&asn=", query);
    }

    @Test
    public void deleteKeysGiveTheSurroundingTextToDelete() {
        SelectionCursor c = cursor("hello world", 7, true);
        // With the cursor at 7 in "hello world", the backward and forward ranges each cover one
        // character. The word-back range is 7 - 6 = 1 because the previous word starts at 6.
        OffsetRange back = (OffsetRange) new ValueExtractor((byte) 15).invoke(c);
        assertEquals(1, back.lengthBeforeCursor);
        OffsetRange forward = (OffsetRange) new ValueExtractor((byte) 16).invoke(c);
        assertEquals(1, forward.lengthAfterCursor);
        OffsetRange wordBack = (OffsetRange) new ValueExtractor((byte) 17).invoke(c);
        assertEquals(1, wordBack.lengthBeforeCursor);
        // At the end of "hi" (offset 2) there is nothing after the cursor, so the forward range is
        // null.
        assertNull(new ValueExtractor((byte) 16).invoke(cursor("hi", 2, false)));
    }
}
