/*
 * Checks that ChannelPlaybackScreen reports whole seconds of playback through its onWatchTime
 * callback when onForgotten is called. The first test writes a finished three-segment playlist to
 * a temporary folder, loads it as a MediaItem, and uses awaitReady to pump the main looper until
 * the screen's seeked flag turns true. It then advances looper time and forgets the screen. The
 * second test forgets a screen that was never loaded and expects no report at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The title player's watch-time report (ChannelPlaybackScreen, shown by ContentUtils.playerScreen /
 * PlayerHelper.showEpisodeCard): leaving the screen tells the library's watch timer the whole
 * seconds played since the start (or the resume seek).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerWatchTimeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each file goes under the rule's temporary folder, so every test gets fresh files that are
     * removed afterwards. Try-with-resources closes the writer, flushing the text, before the file
     * is returned.
     */
    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    private MediaItem title() throws IOException {
        // Three 10-second segments and an end-list tag make a finished 30-second playlist, longer
        // than the 7.4 seconds the test plays.
        File media = write("vod.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXTINF:10.0,\nb.ts\n#EXTINF:10.0,\nc.ts\n#EXT-X-ENDLIST\n");
        return new MediaItem("m1", "Starfall Run", "", "", Collections.emptyList(), null, null, null, null, null, null, 1002, "movie", null,
                Collections.emptyList(), null, Uri.fromFile(media).toString(), 0L, Collections.emptyList(), null, false);
    }

    private static void awaitReady(ChannelPlaybackScreen screen) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds of wall time, and idles the main
        // looper each pass so posted callbacks run. On timeout it returns silently, which is why
        // the caller asserts seeked afterwards.
        for (int i = 0; i < 500 && !screen.seeked; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void leavingThePlayerReportsTheSecondsWatched() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        List<Object> watched = new ArrayList<>();
        screen.onWatchTime = seconds -> {
            watched.add(seconds);
            return Unit.INSTANCE;
        };
        screen.load(title(), null);
        awaitReady(screen);
        assertTrue(screen.seeked);
        // Advancing the looper clock by 7400 ms gives 7.4 seconds of play, and only whole seconds
        // count, so the expected report is 7.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7400));
        screen.onForgotten();
        assertEquals(List.of(7L), watched);
    }

    @Test
    public void nothingIsReportedWhenPlaybackNeverStarted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        List<Object> watched = new ArrayList<>();
        screen.onWatchTime = seconds -> {
            watched.add(seconds);
            return Unit.INSTANCE;
        };
        // Nothing was loaded or seeked, so onForgotten must not call the callback at all, not even
        // with zero.
        screen.onForgotten();
        assertTrue(watched.isEmpty());
    }
}
