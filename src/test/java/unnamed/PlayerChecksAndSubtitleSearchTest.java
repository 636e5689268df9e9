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
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.OpenSubtitlesPart;
import standin.StandInServer;

/**
 * The player screen's checks of a playing copy (VodPlayerSession): the watchdog that asks the
 * retry policy again once playback runs (PlaybackWatchdog), and the monitor of a source stuck at its
 * start (PlaybackStallMonitor); the title's subtitle search once it plays (SubtitleCategoryLoader:
 * OpenSubtitles on the stand-in server) and the options it makes (SubtitleTracksLoader); the next
 * aired, available episode (LoadValidItems, with the MovieBox stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerChecksAndSubtitleSearchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    private static MediaItem movie() {
        return new MediaItem("movie-8", "Quiet Orchard", "", "", Collections.emptyList(), "", "", "", null, null, null, 8, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2021, false);
    }

    /** An ended media playlist of the given number of 10 s segments. */
    private String playlist(String name, int segments) throws Exception {
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i < segments; i++) {
            text.append("#EXTINF:10.0,\nseg").append(i).append(".ts\n");
        }
        text.append("#EXT-X-ENDLIST\n");
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
        return file.toURI().toString();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aFilmsShortCopyIsDroppedOncePlaybackRuns() throws Exception {
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.item = new MediaItem("movie-1002", "Starfall Run", "", "", Collections.emptyList(), "", "", "", null, null, null, 1002, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2021, false);
        VodPlayerSession vod = screen.session();
        vod.play("Streamex", Arrays.asList(new StreamLink(playlist("trailer.m3u8", 2), null, 0, null, true, 0)), 0);
        screen.player.play();
        // The session loads the film's runtime (134 min, its TMDB details) while the copy starts.
        await(() -> vod.stats[0].durationMillis == 134 * 60_000L && screen.player.getPlaybackState() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A 20 s copy of a 134 min film is a trailer: the source is dropped and counted.
        assertNull(vod.sourceName.getValue());
        assertTrue(((Set) vod.failedSources.getValue()).contains("Streamex"));
        assertEquals(1, vod.retry.attempts);
    }
    @Test
    public void aSourceStuckAtItsStartMovesToTheNextLink() throws Exception {
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.item = movie();
        String stuck = playlist("stuck.m3u8", 10);
        String next = playlist("next.m3u8", 10);
        VodPlayerSession vod = screen.session();
        vod.play("Streamex", Arrays.asList(new StreamLink(stuck, null, 0, null, true, 0), new StreamLink(next, null, 0, null, true, 0)), 0);
        // Paused at its start, the title is not watched.
        await(() -> screen.player.getPlaybackState() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33));
        assertEquals(0, vod.linkIndex.getIntValue());
        screen.player.play();
        await(() -> screen.player.isPlaying());
        // Playing, but the picture barely moves off its start (a source that stopped): after 30 s the monitor walks the fallback chain.
        screen.player.setPlaybackSpeed(0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33));
        assertEquals(1, vod.linkIndex.getIntValue());
        assertEquals(next, vod.currentUrl.getValue());
        assertEquals(1, vod.fallbacks.getIntValue());
        await(() -> next.equals(((SourceConfig) screen.player.getCurrentMediaItem()).options.uri.toString()));
    }
    @Test
    public void aPlayingFilmIsLookedUpOnOpenSubtitlesInThePreferredLanguage() throws Exception {
        context.getSharedPreferences("settings", 0).edit().putString("prefSubtitle", "es").commit();
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.item = new MediaItem("movie-1001", "The Long Harbor", "", "", Collections.emptyList(), "", "", "", null, null, null, 1001, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2019, false);
        screen.play(playlist("harbor.m3u8", 10));
        await(() -> !((List) screen.subtitleResults.getValue()).isEmpty());
        // The film's IMDb id (from its TMDB details), then its Spanish files: one per release.
        assertEquals("tt9001001", screen.imdbId.getValue());
        assertTrue(OpenSubtitlesPart.requests.contains("/search/imdbid-9001001/sublanguageid-spa"));
        List<SubtitleResult> results = (List<SubtitleResult>) screen.subtitleResults.getValue();
        assertEquals(4, results.size());
        for (SubtitleResult result : results) {
            assertEquals("es", result.languageCode);
        }
        assertEquals(128 * 60_000L, results.get(0).durationMs);
    }
    @Test
    public void withoutOpenSubtitlesFilesTheFirstSubtitleCatTitlesFilesAreOffered() throws Exception {
        context.getSharedPreferences("settings", 0).edit().putString("prefSubtitle", "de").commit();
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.item = new MediaItem("movie-1001", "The Long Harbor", "", "", Collections.emptyList(), "", "", "", null, null, null, 1001, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2019, false);
        screen.play(playlist("harbor.m3u8", 10));
        await(() -> !((List) screen.subtitleResults.getValue()).isEmpty());
        assertEquals(1, ((List) screen.subtitleCategories.getValue()).size());
        for (Object result : (List) screen.subtitleResults.getValue()) {
            assertTrue(((SubtitleResult) result).url.startsWith("https://www.subtitlecat.com/subs/"));
        }
    }
    @Test
    public void afterASeasonsLastEpisodeTheNextAiredAvailableOnePlays() throws Exception {
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.item = new MediaItem("tv-2001", "Harbor Lights", "", "", Collections.emptyList(), "", "", "", null, null, null, 2001, "tv", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2018, false);
        Episode last = new Episode(2001, 1, 8, "Eight", "", "", 52, "2018-10-31", 1, 8);
        screen.episode = last;
        screen.episodes = Arrays.asList(last);
        List<Object[]> played = new java.util.ArrayList<>();
        screen.onPlayEpisode = (episode, episodes, retry) -> played.add(new Object[]{episode, episodes});
        // The end of season 1's last episode: season 2 (from TMDB) is searched and its first episode checked.
        screen.onPlaybackStateChanged(4);
        await(() -> !played.isEmpty());
        Episode next = (Episode) played.get(0)[0];
        assertEquals(2, next.season);
        assertEquals(1, next.number);
        assertEquals(8, ((List) played.get(0)[1]).size());
        // Vidy lists no source and the server1 search finds none; MovieBox has the episode. The answer is kept 30 min.
        assertTrue(standin.MovieBoxPart.requests.contains("/search?q=Harbor%20Lights&type=tv&year=2018&se=2&ep=1"));
        assertEquals(Boolean.TRUE, ((kotlin.Pair) LoadValidItems.cache.get("2001:2:1")).getFirst());
    }

    @Test
    public void aPlayingFilmsSubtitleResultsBecomeTheDialogsOptions() throws Exception {
        context.getSharedPreferences("settings", 0).edit().putString("prefSubtitle", "fr").commit();
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.item = new MediaItem("movie-1002", "Starfall Run", "", "", Collections.emptyList(), "", "", "", null, null, null, 1002, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2021, false);
        screen.play(playlist("starfall.m3u8", 10));
        await(() -> !((List) screen.subtitles.getValue()).isEmpty());
        // The French files' best (the most downloaded plain one) is offered; the others are far longer
        // than this 100 s video, so no alternative fits.
        List options = (List) screen.subtitles.getValue();
        assertEquals(1, options.size());
        SubtitleOption best = (SubtitleOption) options.get(0);
        assertEquals("fr", best.label);
        assertEquals("OpenSubtitles", best.detail);
        assertTrue(best.url.endsWith(".gz"));
        // Choosing it downloads the gzip-compressed file and reads its cues.
        List cues = best.download(context);
        assertEquals(3, cues.size());
        assertTrue(((SubCue) cues.get(0)).text.contains("(French) line 1"));
    }
}
