package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's internal messages and the HLS playlist tracker's error listener. */
@RunWith(RobolectricTestRunner.class)
public class MediaInternalsTest {

    private static final class Recorder extends Handler {
        final List<Integer> seen = new ArrayList<>();

        Recorder() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(android.os.Message message) {
            this.seen.add(message.what);
        }
    }

    @Test
    public void wakeupRunsTheLoopOnlyWhenSchedulingAsksForIt() {
        Recorder recorder = new Recorder();
        hv0 loop = new hv0(new PlayerHandler(recorder));
        new ResumeTrigger(loop).a();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.seen.isEmpty());
        loop.F = true;
        new ResumeTrigger(loop).a();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), recorder.seen);
    }

    @Test
    public void aChangedSourceTimelineAsksForAPlaylistUpdate() {
        Recorder recorder = new Recorder();
        hv0 loop = new hv0(new PlayerHandler(recorder));
        loop.q.handler.sendEmptyMessageDelayed(2, 60000L);
        new PlayerCallback(new Host(loop, null)).onEvent(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(22), recorder.seen);
        assertFalse(recorder.hasMessages(2));
    }

    @Test
    public void aMissingPlaylistIsExcludedWhileAnotherVariantIsLeft() {
        PlaylistTracker tracker = new PlaylistTracker();
        Uri groupUrl = Uri.parse("https://cdn.example/master.m3u8");
        Uri hd = Uri.parse("https://cdn.example/1080.m3u8");
        Uri sd = Uri.parse("https://cdn.example/720.m3u8");
        VariantGroup group = new VariantGroup(groupUrl);
        group.variants.put("1080", hd);
        group.variants.put("720", sd);
        tracker.groups = PreferenceList.of(group);
        tracker.bundles.put(hd, new PlaylistBundle(hd, group));
        tracker.bundles.put(sd, new PlaylistBundle(sd, group));
        LoadErrorHandler handler = new LoadErrorHandler(tracker);
        tracker.listeners.add(handler);

        // A timeout is not a reason to fall back.
        assertFalse(handler.c(hd, new ErrorInfo(new IOException("timeout"), -1, 1), false));
        assertFalse(tracker.isExcluded(hd, SystemClock.elapsedRealtime()));

        assertTrue(handler.c(hd, new ErrorInfo(new IOException("404"), 404, 1), false));
        long now = SystemClock.elapsedRealtime();
        assertTrue(tracker.isExcluded(hd, now));
        assertFalse(tracker.isExcluded(sd, now));
        assertEquals(60000L, tracker.bundles.get(hd).excludeUntilMs - now);

        // The last variant left is not excluded: nothing to fall back to.
        assertFalse(handler.c(sd, new ErrorInfo(new IOException("404"), 404, 1), false));
        assertNull(ColorDefaults.selectFallback(new FallbackCounts(false, 2, 1, 1, 0), new ErrorInfo(null, 404, 1)));

        handler.a();
        assertTrue(tracker.listeners.isEmpty());
    }
}
