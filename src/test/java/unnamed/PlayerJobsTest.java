/*
 * Drives zu0, built through ExoPlayer.Builder and cast, over HLS playlists written to a temporary
 * folder, so every source is a local file URI. It checks states, positions, durations, tracks,
 * errors and listener events. Recorder collects what the listeners hear. awaitLoaded sleeps and
 * idles the main looper so the loader thread's posts get run. advance moves the looper's clock so
 * playback time passes with no real wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player (the renderer's stand-in zu0) as the app's player code drives it (media). */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /**
     * Each test gets a fresh folder, so names like master.m3u8 can repeat across tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records what the player tells its listeners. */
    static final class Recorder implements PlayerEventListener {
        final List<Integer> states = new ArrayList<>();
        final List<Boolean> playing = new ArrayList<>();
        final List<PlayerError> errors = new ArrayList<>();
        /**
         * Only the latest reported size is kept; earlier ones are overwritten.
         */
        i74 size;
        /**
         * A seek brings a second first-frame callback, which the first test counts.
         */
        int firstFrames;
        int surfaceWidth;
        int surfaceHeight;

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            states.add(playbackState);
        }

        @Override
        public void onPlayingChanged(boolean isPlaying) {
            playing.add(isPlaying);
        }

        @Override
        public void onVideoSizeChanged(i74 videoSize) {
            size = videoSize;
        }

        @Override
        public void onRenderedFirstFrame() {
            firstFrames++;
        }

        @Override
        public void onPlayerError(PlayerError error) {
            errors.add(error);
        }

        @Override
        public void onSizeChanged(int width, int height) {
            surfaceWidth = width;
            surfaceHeight = height;
        }
    }

    /**
     * Writes the text to a file of that name in the test's folder, replacing any earlier one, and
     * returns the file so its URI can go to the player.
     */
    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    /**
     * Both variants have three 10 s segments, so the title lasts 30 000 ms. The master lists two
     * audio renditions, one subtitle rendition and two video variants, five tracks in all.
     */
    private File vodMaster() throws IOException {
        write("720.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXTINF:10.0,\nb.ts\n#EXTINF:10.0,\nc.ts\n#EXT-X-ENDLIST\n");
        write("1080.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXTINF:10.0,\nb.ts\n#EXTINF:10.0,\nc.ts\n#EXT-X-ENDLIST\n");
        return write("master.m3u8", "#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES,URI=\"en.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Español\",LANGUAGE=\"es\",URI=\"es.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"Deutsch\",LANGUAGE=\"de\",URI=\"de.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,AUDIO=\"aud\"\n720.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=6000000,RESOLUTION=1920x1080,AUDIO=\"aud\"\n1080.m3u8\n");
    }

    /** Runs the main looper until the player leaves buffering (its loader thread posts back). */
    private static void awaitLoaded(zu0 player) throws InterruptedException {
        // Stops after 500 rounds of about 10 ms, some 5 s, and if the player is still buffering
        // then, the caller's next assertion fails. The sleep gives the loader thread time, and
        // idle runs what it posted.
        for (int i = 0; i < 500 && player.getPlaybackState() == Player.STATE_BUFFERING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void advance(long ms) {
        // Runs the tasks due within that span of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void hlsItemBuffersThenPlaysWithItsTracksSeeksPausesAndEnds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
        zu0 player = (zu0) exoPlayer;
        Recorder recorder = new Recorder();
        player.listeners.add(recorder);
        player.setMediaItem(Uri.fromFile(vodMaster()));
        player.z();
        player.H(true);
        // Right after these calls the player reports buffering. Only after the loader posts back
        // is it ready, with a 30 000 ms duration.
        assertEquals(Player.STATE_BUFFERING, player.q());
        awaitLoaded(player);
        assertEquals(Player.STATE_READY, player.q());
        assertEquals(30000L, player.o());
        assertTrue(player.isPlaying());
        // The 1080p variant is the one in use at start, so the size is 1920 by 1080 and one first
        // frame has been seen.
        assertEquals(1080, recorder.size.b);
        assertEquals(1920, recorder.size.a);
        assertEquals(1, recorder.firstFrames);
        // The five tracks are the two video variants (only 1080p selected), English and Spanish
        // audio (only the default English selected) and the German subtitle, unselected.
        List<zu0.Track> tracks = player.getTrackList();
        assertEquals(5, tracks.size());
        int videos = 0;
        for (zu0.Track t : tracks) {
            if (t.type == zu0.TRACK_TYPE_VIDEO) {
                videos++;
                assertEquals(t.height == 1080, t.selected);
            } else if (t.type == zu0.TRACK_TYPE_AUDIO) {
                assertEquals("en".equals(t.language), t.selected);
            } else {
                assertEquals("de", t.language);
                assertFalse(t.selected);
            }
        }
        assertEquals(2, videos);

        // 5000 ms of clock moves the position to 5000 ms, and after R() playbackInfo holds it in
        // microseconds, 5 000 000.
        advance(5000);
        assertEquals(5000L, player.j());
        player.R();
        assertEquals(5000000L, player.playbackInfo.positionUs);

        // A seek rebuffers, then plays on from the target.
        player.D(20000L);
        // The state drops to buffering at once and is ready after one idle, at 20 000 ms, with a
        // second first frame.
        assertEquals(Player.STATE_BUFFERING, player.q());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Player.STATE_READY, player.q());
        assertEquals(20000L, player.j());
        assertEquals(2, recorder.firstFrames);

        // Paused, the clock runs but the position doesn't.
        player.H(false);
        // While not playing, 3000 ms of clock leave the position at 20 000 ms.
        advance(3000);
        assertEquals(20000L, player.j());
        assertFalse(player.isPlaying());

        // Double speed, then the end of the item.
        player.I(new r93(2.0f, 1.0f));
        player.H(true);
        // 2000 ms of clock move the position 4000 ms, from 20 000 to 24 000. Another 4000 ms would
        // pass 32 000, so the position stops at the 30 000 ms end and the last reported state is
        // ended.
        advance(2000);
        assertEquals(24000L, player.j());
        advance(4000);
        assertEquals(Player.STATE_ENDED, player.q());
        assertEquals(30000L, player.j());
        assertEquals(Integer.valueOf(Player.STATE_ENDED), recorder.states.get(recorder.states.size() - 1));
        assertFalse(player.isPlaying());
    }

    @Test
    public void liveHlsHasNoDurationAndAnUnreadableSourceStopsWithAnError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        zu0 live = (zu0) new ExoPlayer.Builder(context).build();
        // There is no EXT-X-ENDLIST tag, so the player reports live and an unset duration even
        // once ready.
        live.setMediaItem(Uri.fromFile(write("live.m3u8", "#EXTM3U\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:6.0,\ns7.ts\n#EXTINF:6.0,\ns8.ts\n")));
        live.prepare();
        awaitLoaded(live);
        assertEquals(Player.STATE_READY, live.getPlaybackState());
        assertTrue(live.isLive());
        assertEquals(zu0.TIME_UNSET, live.getDuration());

        zu0 broken = (zu0) new ExoPlayer.Builder(context).build();
        Recorder recorder = new Recorder();
        broken.addListener(recorder);
        // This file is never written, so exactly one error arrives, code 2005, whose summary names
        // a missing file, and the player falls back to idle.
        broken.setMediaItem(Uri.fromFile(new File(folder.getRoot(), "missing.m3u8")));
        broken.prepare();
        awaitLoaded(broken);
        assertEquals(Player.STATE_IDLE, broken.q());
        assertEquals(1, recorder.errors.size());
        assertEquals(2005, recorder.errors.get(0).errorCode);
        assertNotNull(broken.i0.f);
        assertTrue(recorder.errors.get(0).summary().startsWith("ERROR_CODE_IO_FILE_NOT_FOUND"));

        // The 1002 recovery the live listeners use: back to the default position and prepare again.
        broken.setMediaItem(Uri.fromFile(write("ok.m3u8", "#EXTM3U\n#EXTINF:4.0,\na.ts\n#EXT-X-ENDLIST\n")));
        // -9223372036854775807 is media3's unset-time value, passed here as the position. With the
        // new 4 s item the player becomes ready with a 4000 ms duration at position 0.
        broken.C(broken.h(), -9223372036854775807L);
        broken.z();
        awaitLoaded(broken);
        assertEquals(Player.STATE_READY, broken.q());
        assertEquals(4000L, broken.o());
        assertEquals(0L, broken.j());
    }

    @Test
    public void sizeEventReachesThePlayerListenerRowsFirst() {
        Recorder recorder = new Recorder();
        // The width and height given to SizeApplier, 1280 by 720, must reach the listener's
        // onSizeChanged.
        new SizeApplier(1280, 720).onResult(recorder);
        assertEquals(1280, recorder.surfaceWidth);
        assertEquals(720, recorder.surfaceHeight);
    }

    @Test
    public void tracksComeAsMediaGroupsForTheTrackOptions() throws Exception {
        zu0 player = (zu0) new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        player.setMediaItem(Uri.fromFile(vodMaster()));
        player.prepare();
        awaitLoaded(player);
        // Four groups fit one video group holding both variants plus one group for each audio and
        // subtitle rendition. In the video group, index 1 is the selected 1080p track.
        PreferenceList groups = player.m().a;
        assertEquals(4, groups.size());
        c04 video = (c04) groups.get(0);
        assertEquals(2, video.b.c);
        assertEquals(2, video.length);
        assertTrue(video.isTrackSelected(1));
        assertEquals(1080, video.getTrackFormat(1).height);
        c04 spanish = null;
        for (Object g : player.getCurrentTracks().groups) {
            c04 group = (c04) g;
            if (group.getType() == 1 && "es".equals(group.getTrackFormat(0).language)) {
                spanish = group;
            }
        }
        assertNotNull(spanish);
        assertFalse(spanish.isSelected());
        // Setting then clearing the flag through withSelected must give an option equal to the
        // start, and a set flag one that differs.
        TrackOption option = new TrackOption("Español", null, spanish, 0, false, null, null, 0x60);
        assertEquals(option, TrackOption.withSelected(TrackOption.withSelected(option, true), false));
        assertFalse(option.equals(TrackOption.withSelected(option, true)));
        // After this only the Spanish audio group is selected. Picking video index 0 next gives a
        // 720-high picture.
        player.selectTrack(option.group, option.index);
        for (Object g : player.getCurrentTracks().groups) {
            c04 group = (c04) g;
            if (group.getType() == 1) {
                assertEquals("es".equals(group.getTrackFormat(0).language), group.isSelected());
            }
        }
        player.selectTrack(video, 0);
        assertEquals(720, player.getVideoSize().b);
    }
}
