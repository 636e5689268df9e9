/*
 * Drives ChannelPlaybackScreen's source loading and fallback with a real ExoPlayer under
 * Robolectric, using HLS playlists written as file URIs into the app's cache directory. screen()
 * sets the resume fraction, the live flag and the item before any play call. The tests then start
 * playback in one of three ways: play() takes one URL, playLinks() a list of StreamLink, and
 * foundLinks() a map from source name to links. await() pumps the main looper until a condition
 * holds, after which the tests read the screen's vod holders: link index, current URL, error,
 * stats and height. Playback state 3 in these waits is Player.STATE_READY.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The VOD player's core as the player screen (ChannelPlaybackScreen) runs it: PlayerSourceLoader
 * loads the stream (live: HLS with the liveDelay setting), PlaybackListener (put on the player by
 * PlayerSessionFactory) resumes the title, tells the quality tier from the video size, falls back
 * to the next link when one fails and counts stalls.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSourcesAndQualityTest {
    /**
     * The Robolectric application; its cache directory holds every playlist that write() creates.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static MediaItem movie() {
        return new MediaItem("movie-7", "Harbor Lights", "", "", Collections.emptyList(), "", "", "", null, null, null, 7, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2019, false);
    }

    /** A media playlist of ten 10 s segments; without the end tag it is a live stream. */
    private String playlist(String name, boolean ended) throws Exception {
        // Each EXTINF matches the target duration, so ten segments make 100 s of media; the resume
        // test halves this to 50 000 ms.
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i < 10; i++) {
            text.append("#EXTINF:10.0,\nseg").append(i).append(".ts\n");
        }
        if (ended) {
            text.append("#EXT-X-ENDLIST\n");
        }
        // Without the end tag, the same ten segments load as a live stream, which the live test
        // relies on for isLive().
        return write(name, text.toString());
    }

    private String write(String name, String text) throws Exception {
        File file = new File(context.getCacheDir(), name);
        // Files.write creates the file or truncates an existing one. Names reused across tests,
        // such as first.m3u8, are simply rewritten.
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        // A file URI string is what play(), StreamLink and the master playlist's variant line all
        // take.
        return file.toURI().toString();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // This waits at most 500 × 10 ms of real time, idling the looper each pass. The final
        // assert makes a timeout fail the test instead of letting it carry on with the condition
        // false.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private ChannelPlaybackScreen screen(Float resumeFraction, boolean live) {
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        // A null resumeFraction means the title starts from the beginning; 0.5 resumes at half the
        // duration.
        screen.resumeFraction = resumeFraction;
        screen.live = live;
        screen.item = movie();
        return screen;
    }

    @Test
    public void aTitleResumesAtItsSavedPlace() throws Exception {
        ChannelPlaybackScreen screen = screen(0.5f, false);
        screen.play(playlist("resume.m3u8", true));
        await(() -> screen.player.getPlaybackState() == 3);
        // 100 s of media, resumed at half: the listener's resume seek (PlaybackListener.onTimelineChanged).
        assertEquals(50_000L, screen.player.getCurrentPosition());
        // The screen records that the resume seek has been done.
        assertTrue((Boolean) screen.vod.handledResume.getValue());
        // A positive lookupStartMs shows the stats were stamped when loading began.
        assertTrue(screen.vod.stats[0].lookupStartMs > 0L);
    }

    @Test
    public void aChannelPlaysLiveHlsWithTheLiveDelaySetting() throws Exception {
        // Settings' "Live delay" row steps 40 s (the default) to 60 s.
        new PreferenceAction(new AppSettings(context), (byte) 0).invoke();
        ChannelPlaybackScreen screen = screen(null, true);
        String url = playlist("live.m3u8", false);
        screen.play(url);
        // The screen's current item is a SourceConfig; its options hold the MIME type and URI that
        // were handed to the player.
        SourceConfig item = (SourceConfig) screen.player.getCurrentMediaItem();
        assertEquals("application/x-mpegURL", item.options.mimeType);
        assertEquals(url, item.options.uri.toString());
        // Target offset 60 s, minimum half of it.
        assertEquals(60_000L, item.converter.timeUs);
        assertEquals(30_000L, item.converter.durationUs);
        await(() -> screen.player.getPlaybackState() == 3);
        // The playlist has no end tag, so once ready the player reports a live stream.
        assertTrue(screen.player.isLive());
    }

    @Test
    public void theVideoSizeGivesTheQualityTier() throws Exception {
        String media = playlist("wide.m3u8", true);
        // The variant line is the media playlist's absolute file URI. The 1920x800 resolution is a
        // wide frame whose height alone would not mean 1080.
        String master = write("master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=4000000,RESOLUTION=1920x800\n" + media + "\n");
        ChannelPlaybackScreen screen = screen(null, false);
        screen.playLinks(Arrays.asList(new StreamLink(master, null, 0, null, true, 0)));
        await(() -> screen.player.getPlaybackState() == 3);
        // A 1920 wide frame is the 1080 tier (even at 800 lines); the raw height is kept beside it.
        assertEquals(1080, screen.vod.stats[0].currentHeight);
        assertEquals(800, screen.vod.lastHeight.getIntValue());
        // 1920 / 800 = 2.4, the aspect ratio kept from the same video size.
        assertEquals(2.4f, screen.vod.aspectRatio.getFloatValue(), 0.01f);
    }

    @Test
    public void theMaxQualitySettingPlaysTheFirstLinkWithinIt() throws Exception {
        String full = playlist("full.m3u8", true);
        String hd = playlist("hd.m3u8", true);
        ChannelPlaybackScreen screen = screen(null, false);
        // With the cap at 720, the first link (1080) is passed over and the 720 link at index 1
        // plays.
        screen.maxQuality = 720;
        screen.playLinks(Arrays.asList(new StreamLink(full, null, 1080, null, true, 0), new StreamLink(hd, null, 720, null, true, 0)));
        await(() -> screen.player.getPlaybackState() == 3);
        assertEquals(1, screen.vod.linkIndex.getIntValue());
        assertEquals(hd, screen.vod.currentUrl.getValue());
    }

    @Test
    public void aQualityPickedMidTitleGoesOnFromTheSamePlace() throws Exception {
        String first = playlist("first.m3u8", true);
        String other = playlist("other.m3u8", true);
        ChannelPlaybackScreen screen = screen(null, false);
        screen.playLinks(Arrays.asList(new StreamLink(first, null, 1080, null, true, 0), new StreamLink(other, null, 720, null, true, 0)));
        await(() -> screen.player.getPlaybackState() == 3);
        // A seek rebuffers, so the test waits for READY again before changing links.
        screen.player.seekTo(40_000L);
        await(() -> screen.player.getPlaybackState() == 3);
        // The picker (QualitySelectHandler) names the server's links and the one picked.
        screen.server.setValue("Server");
        // The picker state is filled as the picker would fill it: the server name, that server's
        // links taken from vod.links, and the picked index 1.
        screen.serverLinks.setValue(screen.vod.links.getValue());
        screen.linkIndex.setIntValue(1);
        // playPicked loads the picked link and carries on from the current 40 000 ms, as the
        // position assert below shows.
        screen.playPicked();
        await(() -> screen.player.getPlaybackState() == 3 && other.equals(screen.vod.currentUrl.getValue()));
        assertEquals(1, screen.vod.linkIndex.getIntValue());
        assertEquals(40_000L, screen.player.getCurrentPosition());
    }

    @Test
    public void aLinkThatFailsFallsBackToTheNext() throws Exception {
        String good = playlist("good.m3u8", true);
        // This file is never written, so loading this URI fails.
        String missing = new File(context.getCacheDir(), "gone.m3u8").toURI().toString();
        ChannelPlaybackScreen screen = screen(null, false);
        screen.playLinks(Arrays.asList(new StreamLink(missing, null, 0, null, true, 0), new StreamLink(good, null, 0, null, true, 0)));
        await(() -> screen.player.getPlaybackState() == 3);
        assertEquals(1, screen.vod.linkIndex.getIntValue());
        assertEquals(good, screen.vod.currentUrl.getValue());
        // The failure was covered by the next link, so no error message is shown.
        assertNull(screen.vod.errorMessage.getValue());
    }

    @Test
    public void aProviderWhoseLinksFailGivesWayToTheNext() throws Exception {
        String missing = new File(context.getCacheDir(), "dropped.m3u8").toURI().toString();
        String good = playlist("next-provider.m3u8", true);
        ChannelPlaybackScreen screen = screen(null, false);
        java.util.Map<String, java.util.List<StreamLink>> found = new java.util.LinkedHashMap<>();
        found.put("Vidy", Arrays.asList(new StreamLink(missing, null, 1080, null, true, 0)));
        found.put("MovieBox", Arrays.asList(new StreamLink(good, null, 720, null, true, 0)));
        // LinkedHashMap keeps insertion order, so the source whose link fails is tried first.
        // foundLinks fills serverLinks, which is then passed to playLinks.
        screen.foundLinks(found);
        screen.playLinks((java.util.List) screen.serverLinks.getValue());
        await(() -> screen.player.getPlaybackState() == 3 && good.equals(screen.vod.currentUrl.getValue()));
        assertEquals("MovieBox", screen.server.getValue());
        assertEquals("MovieBox", screen.vod.sourceName.getValue());
        // The source whose links all failed is added to the failed set, and playback moves to the
        // next source.
        assertTrue(((java.util.Set) screen.vod.failedSources.getValue()).contains("Vidy"));
    }

    @Test
    public void theLastLinkFailingShowsTheError() throws Exception {
        String missing = new File(context.getCacheDir(), "lost.m3u8").toURI().toString();
        ChannelPlaybackScreen screen = screen(null, false);
        screen.playLinks(Arrays.asList(new StreamLink(missing, null, 0, null, true, 0)));
        // With no link left to try, the screen sets an error message and turns the cooldown on.
        await(() -> screen.vod.errorMessage.getValue() != null);
        assertTrue(((String) screen.vod.errorMessage.getValue()).startsWith("Couldn't play this stream ("));
        assertTrue((Boolean) screen.vod.cooldown.getValue());
    }

    @Test
    public void aFailureInTheLast90SecondsEndsTheTitle() throws Exception {
        ChannelPlaybackScreen screen = screen(null, false);
        boolean[] ended = new boolean[1];
        // onEnded is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        screen.onEnded = () -> {
            ended[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        screen.play(playlist("ending.m3u8", true));
        await(() -> screen.player.getPlaybackState() == 3);
        // A position of 95 000 of 100 000 ms leaves 5 s, which is inside the last 90 s.
        screen.player.seekTo(95_000L);
        await(() -> screen.player.getPlaybackState() == 3);
        // The error is fed straight to the screen's listener with code 2001. Near the end, this
        // ends the title instead of retrying.
        screen.vod.handle.listener.onPlayerError(new PlayerError("Source error", null, 2001));
        assertTrue(ended[0]);
        assertTrue((Boolean) screen.vod.ended.getValue());
    }

    @Test
    public void threeStallsWithin90SecondsSwitchToTheNextLink() throws Exception {
        String first = playlist("first.m3u8", true);
        String second = playlist("second.m3u8", true);
        ChannelPlaybackScreen screen = screen(null, false);
        screen.playLinks(Arrays.asList(new StreamLink(first, null, 0, null, true, 0), new StreamLink(second, null, 0, null, true, 0)));
        await(() -> screen.player.getPlaybackState() == 3);
        // Each rebuffer after the start is a stall (a seek rebuffers too); three within 90 s are too many.
        for (int i = 0; i < 3; i++) {
            // Each pass moves the system clock 20 s and then seeks to 10, 20 and 30 s. The three
            // rebuffers fall at 20, 40 and 60 s, all within a 90 s window.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
            screen.player.seekTo(10_000L * (i + 1));
            await(() -> screen.player.getPlaybackState() == 3);
        }
        // The three stalls cause exactly one retry, moving playback from link 0 to link 1.
        assertEquals(1, screen.vod.retryCount.getIntValue());
        assertEquals(1, screen.vod.linkIndex.getIntValue());
        assertEquals(second, screen.vod.currentUrl.getValue());
        // This last wait checks that the player's own media item is now the second playlist, not
        // just the screen's URL state.
        await(() -> screen.player.getPlaybackState() == 3 && second.equals(((SourceConfig) screen.player.getCurrentMediaItem()).options.uri.toString()));
    }
}
