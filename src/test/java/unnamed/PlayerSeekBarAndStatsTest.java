/*
 * Checks two DispatchingFunction jobs and the stats listener against a real ExoPlayer under
 * Robolectric, with the main looper idled by hand so that player events are delivered inside each
 * test. master() writes a local one-variant HLS master over a 30 s media playlist. loaded() builds
 * and prepares the player on it and pumps the looper until buffering ends. Each test then reads
 * the state holders (TimestampState, ChipState, the PlaybackStats array) that the code under test
 * writes, and releases the player at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The player's jobs through DispatchingFunction:
 * the player's seek bar (kind 12: a fraction of the duration seeks the player, updates the shown
 * position and counts the seek) and the stats listener effect (kind 13: registered on the player for
 * as long as the effect lives).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSeekBarAndStatsTest {
    /**
     * TemporaryFolder gives each test a fresh directory that is removed afterwards, so the
     * playlists written by master() never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File master() throws IOException {
        // Three 10 s entries plus the end tag give a fixed, non-live 30 000 ms timeline, which is
        // the duration the seek test assumes.
        File media = new File(folder.getRoot(), "1080.m3u8");
        try (FileWriter w = new FileWriter(media)) {
            w.write("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXTINF:10.0,\nb.ts\n#EXTINF:10.0,\nc.ts\n#EXT-X-ENDLIST\n");
        }
        File master = new File(folder.getRoot(), "master.m3u8");
        try (FileWriter w = new FileWriter(master)) {
            // The only variant is 1920x1080 and points at the media playlist by a relative name.
            // That RESOLUTION is where the 1080 heights asserted later come from.
            w.write("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=6000000,RESOLUTION=1920x1080\n1080.m3u8\n");
        }
        return master;
    }

    private static zu0 loaded(File master) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        zu0 player = (zu0) new ExoPlayer.Builder(context).build();
        player.setMediaItem(Uri.fromFile(master));
        player.prepare();
        // Loading runs off the main thread, so this polls up to 500 times with 10 ms real sleeps,
        // about 5 s at most. Each pass idles the looper so state changes are delivered, and the
        // loop stops as soon as the state is no longer STATE_BUFFERING.
        for (int i = 0; i < 500 && player.getPlaybackState() == Player.STATE_BUFFERING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return player;
    }

    @Test
    public void seekBarFractionSeeksThePlayerAndCountsTheSeek() throws Exception {
        zu0 player = loaded(master());
        TimestampState duration = new TimestampState(30000L);
        TimestampState position = new TimestampState(0L);
        ChipState seeks = new ChipState(0);
        Object counter = seeks;
        DispatchingFunction seekTo = new DispatchingFunction(player, duration, position, counter, (byte) 12);
        // A fraction of 0.25 of the 30 000 ms duration gives 7 500 ms. This is checked on both the
        // shown position and the player, and the seek count goes from 0 to 1.
        seekTo.invoke(0.25f);
        // The seek is applied through the looper, so it is idled before getCurrentPosition is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7500L, position.h());
        assertEquals(7500L, player.getCurrentPosition());
        assertEquals(1, seeks.get());
        // Fractions past the end clamp to the duration.
        seekTo.invoke(1.5f);
        // 1.5 × 30 000 = 45 000 is held to 30 000, and the count still rises to 2, so a clamped
        // seek is counted like any other.
        assertEquals(30000L, position.h());
        assertEquals(2, seeks.get());
        player.release();
    }

    @Test
    public void statsEffectListensUntilDisposed() throws Exception {
        zu0 player = loaded(master());
        PlaybackStats[] stats = {new PlaybackStats()};
        ChipState height = new ChipState(0);
        Object shown = new TimestampState(0L);
        // Invoking kind 13 with a null argument returns the effect's DisposableEffectResult. Its
        // dispose() is what removes the listener later.
        DisposableEffectResult binding = (DisposableEffectResult) new DispatchingFunction(player, stats, height, shown, (byte) 13).invoke(null);
        player.play();
        // idleFor moves the looper clock forward by 3 000 ms while playing. Pausing and idling
        // then lets the listener close the span, which adds exactly 3 000 to watchedMs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000L, stats[0].watchedMs);
        binding.dispose();
        // After dispose, no listener of type StatsListener may be left on the player.
        for (Listener l : player.listeners) {
            assertFalse(l instanceof StatsListener);
        }
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // Playing for another 1 000 ms after dispose leaves watchedMs at 3 000, so nothing is
        // counting any more.
        assertEquals(3000L, stats[0].watchedMs);
        player.release();
    }

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void statsListenerFollowsThePlayerUntilDisposed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
        zu0 player = (zu0) exoPlayer;
        PlaybackStats[] stats = {new PlaybackStats()};
        ChipState height = new ChipState(0);
        // The listener is added before setMediaItem so it sees the first READY and the first video
        // size, which set playStartMs and the 1080 height.
        StatsListener listener = new StatsListener(stats, height, new TimestampState(0L));
        exoPlayer.addListener(listener);
        player.setMediaItem(Uri.fromFile(master()));
        player.prepare();
        player.play();
        for (int i = 0; i < 500 && player.getPlaybackState() == Player.STATE_BUFFERING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(stats[0].playStartMs > 0);
        assertEquals(1080, stats[0].currentHeight);
        assertEquals(1080, height.get());

        advance(4000);
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4000L, stats[0].watchedMs);
        // The per-height map keeps the same 4 000 ms under the 1080 key.
        assertEquals(Long.valueOf(4000L), stats[0].heightWatchMs.get(1080));
        // A zero watchStartMs after the pause means no span is left open.
        assertEquals(0L, stats[0].watchStartMs);

        // Kind 5 of PlayerBinding, when disposed, takes the given listener off the player.
        new PlayerBinding(exoPlayer, listener, (byte) 5).dispose();
        assertFalse(player.listeners.contains(listener));
        player.play();
        advance(2000);
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // The 2 000 ms played after removal are not counted, so watchedMs stays at 4 000.
        assertEquals(4000L, stats[0].watchedMs);
        player.release();
    }

}
