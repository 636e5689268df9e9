package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * scr9's jobs on the title detail page: the information block (ScaffoldSlot kind 0: the first
 * commit's box around the "Information" facts) shows the title's facts, and the Reviews section
 * (ReviewsSection kind 0, shown when the title has reviews) lists them as cards under "Reviews"; each
 * records when the focus moves into it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Scr9JobsTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
    private Activity activity;
    private AndroidComposeView owner;

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    private void frames() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            owner.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    private static void texts(ComposerEventKey node, List<String> out) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof TextNode) {
                out.add(String.valueOf(((TextNode) m).text));
            }
        }
        for (ComposerEventKey child : node.children) {
            texts(child, out);
        }
    }

    private List<String> show(Function2<Composer, Integer, Unit> content) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = new y40(activity);
        host.setParentCompositionContext(null);
        host.setContent(content);
        activity.setContentView(host);
        owner = host.owner;
        owner.setFocusableInTouchMode(true);
        owner.requestFocus();
        frames();
        List<String> out = new ArrayList<>();
        texts(owner.root, out);
        return out;
    }

    @Test
    public void informationBlockShowsTheTitlesFacts() throws Exception {
        MediaItem film = CollectionRepository.INSTANCE.toMediaItem(new org.json.JSONObject("{\"id\":3301,\"title\":\"Salt Flats\",\"overview\":\"A race across the desert.\",\"release_date\":\"2021-05-02\"}"), "movie", "m");
        MediaDetails details = new MediaDetails("2021 \u2022 1h 52m", null, null, null, null, "PG-13", 7.4, 120, 112, null, null, null, null, null, "tt0000042", null);
        MutableState<Object> focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        ScaffoldSlot block = new ScaffoldSlot(scope, new gu1(), 8.0F, film, details, focused, (byte) 0);
        List<String> shown = show((c, changed) -> {
            block.invoke(LazyRow.ITEM_SCOPE, c, 0);
            return Unit.INSTANCE;
        });
        String all = shown.toString();
        assertTrue(all, shown.contains("Information"));
        assertTrue(all, all.contains("PG-13"));
        // The D-pad moves the focus onto the block: it records that it holds the focus.
        assertEquals(Boolean.FALSE, focused.getValue());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        frames();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        frames();
        assertEquals(Boolean.TRUE, focused.getValue());
    }

    @Test
    public void reviewsSectionListsTheTitlesReviews() {
        List<Object> reviews = Arrays.asList(
                new ScoreSection("A review by Mara", 8, "Gripping from the first scene."),
                new ScoreSection("A review by Jonas", null, "Too long by half."));
        MediaDetails details = new MediaDetails(null, null, null, null, null, null, null, 0, null, null, null, reviews, null, null, null, null);
        MutableState<Object> focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        ReviewsSection section = new ReviewsSection(scope, new gu1(), 8.0F, details, focused);
        List<String> shown = show((c, changed) -> {
            section.invoke(LazyRow.ITEM_SCOPE, c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(shown.toString(), shown.contains("Reviews"));
        String all = shown.toString();
        assertTrue(all, all.contains("A review by Mara") && all.contains("Gripping from the first scene."));
        assertTrue(all, all.contains("Too long by half."));
        // The D-pad moves the focus onto a review card: the section records that it holds the focus.
        assertEquals(Boolean.FALSE, focused.getValue());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        frames();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        frames();
        assertEquals(Boolean.TRUE, focused.getValue());
    }
}
