/*
 * Tests of a media3 player's track selection, TS timestamp adjustment, scraped-URL cleanup, and a
 * scraper's failure flag. The HLS tests write a master playlist into a temporary folder and
 * prepare a player on it. They then look tracks and groups up by label and change selection
 * parameters the way the pickers do.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's track selection (PlayerUtils.kt's selectTrack path), TS timestamps, scraped URLs. */
@RunWith(RobolectricTestRunner.class)
public class TrackSelectionAndScrapedUrlsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each test gets a fresh temporary folder, so files never clash between tests.
     */
    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    private File master() throws IOException {
        // The variant playlist is written before the master that points to it.
        write("720.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXT-X-ENDLIST\n");
        // Two audio renditions share group "aud", which the single 720p variant references; German
        // is the default subtitle.
        return write("master.m3u8", "#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES,URI=\"en.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Español\",LANGUAGE=\"es\",URI=\"es.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"Deutsch\",LANGUAGE=\"de\",DEFAULT=YES,URI=\"de.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,AUDIO=\"aud\"\n720.m3u8\n");
    }

    /**
     * Prepares on the main looper. It polls while buffering, up to 500 times 10 ms, so about 5 s,
     * and idles the looper each time so queued player work runs.
     */
    private static zu0 loaded(File master) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        zu0 player = (zu0) new ExoPlayer.Builder(context).build();
        player.setMediaItem(Uri.fromFile(master));
        player.prepare();
        for (int i = 0; i < 500 && player.getPlaybackState() == Player.STATE_BUFFERING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return player;
    }

    private static zu0.Track track(zu0 player, String label) {
        for (zu0.Track t : player.getTrackList()) {
            if (label.equals(t.label)) {
                return t;
            }
        }
        // Failing with an AssertionError reports a missing track as a test failure, not as a null.
        throw new AssertionError("no track " + label);
    }

    private static c04 group(zu0 player, String label) {
        for (Object g : player.currentTracks().groups) {
            c04 group = (c04) g;
            // A group is matched by the label of its first format.
            if (label.equals(group.group.formats[0].label)) {
                return group;
            }
        }
        throw new AssertionError("no group " + label);
    }

    @Test
    public void anOverrideSelectsItsTrackAndADisabledTypeHasNone() throws Exception {
        zu0 player = loaded(master());
        // English is selected at first because its rendition is marked DEFAULT.
        assertTrue(track(player, "English").selected);
        // The audio picker's path: enable the type and force the chosen group's track.
        SelectionParamsBuilder builder = new SelectionParamsBuilder(player.selectionParameters());
        builder.setTypeDisabled(zu0.TRACK_TYPE_AUDIO, false);
        builder.addOverride(new SelectionOverride(group(player, "Español").group, 0));
        player.setSelectionParameters(new SelectionParams(builder));
        assertTrue(track(player, "Español").selected);
        assertFalse(track(player, "English").selected);
        // Index 0 of the Spanish group is the one the override forced.
        assertTrue(group(player, "Español").selectedFlags[0]);
        // Subtitles "Off": the text type is disabled, so no subtitle track stays selected.
        SelectionParamsBuilder off = new SelectionParamsBuilder(player.selectionParameters());
        off.setTypeDisabled(zu0.TRACK_TYPE_TEXT, true);
        player.setSelectionParameters(new SelectionParams(off));
        assertFalse(track(player, "Deutsch").selected);
        assertTrue(player.selectionParameters().disabledTypes.contains(zu0.TRACK_TYPE_TEXT));
        // The audio override survives because the second builder also started from the current
        // parameters.
        assertTrue(track(player, "Español").selected);
        player.release();
    }

    @Test
    public void tsTimestampsStartAtTheFirstSampleAndSurviveTheWrap() {
        // Timestamps are in 90 kHz ticks, and the output is in microseconds.
        TimestampAdjuster adjuster = new TimestampAdjuster(0L);
        // 90 kHz: 900000 ticks = 10 s; the first one lands on 0.
        assertEquals(0L, adjuster.adjustTsTimestamp(900000L));
        // 990000 − 900000 = 90000 ticks = 1 s, so the result is 1000000 µs.
        assertEquals(1000000L, adjuster.adjustTsTimestamp(990000L));
        // Near the 33-bit wrap: the counter restarts at 0, yet time keeps running forward.
        TimestampAdjuster wrapping = new TimestampAdjuster(0L);
        // 0x200000000 is 2^33; 90000 ticks before it is 1 s before the counter wraps.
        long beforeWrap = 0x200000000L - 90000L;
        assertEquals(0L, wrapping.adjustTsTimestamp(beforeWrap));
        // That is 1 s to the wrap plus 90000 ticks after it, 2 s in all, so 2000000 µs.
        assertEquals(2000000L, wrapping.adjustTsTimestamp(90000L));
    }

    @Test
    public void scrapedUrlsAreUnescapedAndTrimmed() {
        // Escaped slashes and the HTML ampersand entity are decoded, and the surrounding spaces
        // and newline are trimmed.
        assertEquals("https://cdn.example/v/a.m3u8?x=1&y=2", StringExtensions.cleanUrl(" https:\\/\\/cdn.example\\/v\\/a.m3u8?x=1&amp;y=2 \n"));
    }

    /** The toon site scraper: a page request that fails marks the site blocked for loadStreams' outcome flags. */
    @Test
    public void toonScraperMarksSiteBlockedWhenPageFails() {
        FailureFlag flag = StreamSiteScraperKt.getBlockState(StreamSiteScraper.INSTANCE);
        // The flag is shared state, so it is cleared before the request.
        flag.reset();
        assertEquals(null, StreamSiteScraper.INSTANCE.fetch("https://toonstream.us/s?q=one%20piece"));
        // The failed fetch returns null and also sets the flag.
        assertTrue(flag.failed);
    }
}
