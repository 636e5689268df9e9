package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The live-sports jobs (league artwork from TheSportsDB, team models), through the first commit's
 * own code, against the stand-in server (stubs/standin/SportsPart.java) under the real host names.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsJobsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Test
    public void leagueFanartListsTheLeaguesPicturesInKeyOrder() throws Exception {
        List fanart = LeagueFanart.fetchFanart(4391);
        assertEquals(4, fanart.size());
        for (int i = 0; i < fanart.size(); i++) {
            String link = (String) fanart.get(i);
            assertTrue(link, link.startsWith("https://www.thesportsdb.com/") && link.endsWith("-" + (i + 1) + ".jpg"));
        }
        // the picture itself loads from the same host
        HttpURLConnection connection = (HttpURLConnection) new URL((String) fanart.get(0)).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("image/png", connection.getContentType());
        connection.disconnect();
    }

    @Test
    public void leagueFanartSkipsMissingPictures() throws Exception {
        // the NCAA football record has three fanart pictures: the fourth key holds no link
        assertEquals(3, LeagueFanart.fetchFanart(4479).size());
    }

    @Test
    public void unknownLeagueGivesNoFanart() throws Exception {
        assertTrue(LeagueFanart.fetchFanart(1).isEmpty());
    }

    @Test
    public void leagueTableOrdersNarrowKeywordsFirst() {
        // "wnba" must be met before "nba", which it contains
        int wnba = -1;
        int nba = -1;
        for (int i = 0; i < LeagueFanart.LEAGUES.size(); i++) {
            League league = (League) LeagueFanart.LEAGUES.get(i);
            if (league.keywords.contains("wnba")) wnba = i;
            if (league.keywords.contains("nba")) nba = i;
        }
        assertTrue(wnba >= 0 && wnba < nba);
    }

    // ---- Live-sports feeds: ranking by measured quality, "Feed n" labels, the height cap ----

    @Test
    public void feedsAreRankedByMeasuredQualityAndRelabelled() {
        FeedEntry hd = new FeedEntry("ESPN HD", "https://cdn.feeds.example/hd.m3u8", null);
        FeedEntry sd = new FeedEntry("ESPN SD", "https://cdn.feeds.example/sd.m3u8", null);
        FeedEntry unmeasured = new FeedEntry("Other", "https://cdn.feeds.example/other.m3u8", null);
        StreamRepository.INSTANCE.storeQuality(sd, 720);
        StreamRepository.INSTANCE.storeQuality(hd, 1080);
        assertEquals(Integer.valueOf(1080), StreamRepository.INSTANCE.getHeight(hd));

        List<FeedEntry> sorted = StreamRepository.INSTANCE.sortStreams(java.util.Arrays.asList(sd, unmeasured, hd), null);
        assertEquals(3, sorted.size());
        // fast feeds first, the tallest of them leading; a feed not measured yet comes after them
        assertEquals(hd.url, sorted.get(0).url);
        assertEquals(sd.url, sorted.get(1).url);
        assertEquals(unmeasured.url, sorted.get(2).url);
        assertTrue(sorted.get(0).label.startsWith("Feed 1"));
        assertTrue(sorted.get(2).label.startsWith("Feed 3"));
    }

    @Test
    public void feedsWithinTheHeightCapAndFastEnoughGoFirst() {
        FeedEntry tall = new FeedEntry("Tall", "https://cdn.feeds.example/tall.m3u8", null);
        FeedEntry fits = new FeedEntry("Fits", "https://cdn.feeds.example/fits.m3u8", null);
        FeedEntry unmeasured = new FeedEntry("New", "https://cdn.feeds.example/new.m3u8", null);
        StreamRepository.INSTANCE.storeQuality(tall, 1080);
        StreamRepository.INSTANCE.storeQuality(fits, 720);
        List<FeedEntry> ordered = StreamRepository.INSTANCE.prioritizeStreams(720, java.util.Arrays.asList(unmeasured, tall, fits));
        // 720 fits a 720 cap (up to 40 px over is allowed), 1080 does not; the rest keep their order
        assertEquals(fits, ordered.get(0));
        assertEquals(unmeasured, ordered.get(1));
        assertEquals(tall, ordered.get(2));
        // nothing stored: no height is known
        assertEquals(null, StreamRepository.INSTANCE.getHeight(unmeasured));
    }

    @Test
    public void theScheduleListsEventsWithTheirSourcesAsPlayableKeys() throws Exception {
        org.json.JSONObject previous = RemoteConfig.config;
        try {
            RemoteConfig.config = new org.json.JSONObject("{\"sports\":{\"site\":\"https://live.sports.example\","
                    + "\"embedSite\":\"https://live.sports.example\",\"hora\":\"https://hora.sports.example\"}}");
            long before = System.currentTimeMillis();
            List<ScheduleItem> items = StreamRepository.fetchChannels("/main.json");
            // the event without streams is left out
            assertEquals(2, items.size());
            ScheduleItem game = items.get(0);
            assertEquals("Riverton Hawks vs Lakeside Owls", game.getTitle());
            // seconds on the wire, milliseconds here: about 30 minutes from now
            assertTrue(Math.abs(game.getTimestamp() - (before + 30 * 60_000L)) < 120_000L);
            assertEquals(3, game.getSources().size());
            SourceInfo embed = game.getSources().get(0);
            assertEquals("embed:hawks-owls-1", embed.getUrl());
            assertTrue(embed.getEnglish());
            SourceInfo hora = game.getSources().get(1);
            assertEquals("hora:42", hora.getUrl());
            assertEquals("Canal 42", hora.getName());
            assertTrue(!hora.getEnglish());
            assertEquals("Spanish", hora.getLanguage());
            SourceInfo direct = game.getSources().get(2);
            assertEquals("https://live.sports.example/live/hawks-owls.m3u8", direct.getUrl());
            assertTrue(direct.getEnglish());
            // "title" instead of "name", "sources" instead of "streams"; a "#" link is dropped
            ScheduleItem race = items.get(1);
            assertEquals("Formula 1 Harbor Grand Prix", race.getTitle());
            assertEquals(1, race.getSources().size());
            assertEquals("Other language", race.getSources().get(0).getLanguage());
            // a path the site doesn't have gives nothing
            assertTrue(StreamRepository.fetchChannels("/cfd/schedule.json").isEmpty());
        } finally {
            RemoteConfig.config = previous;
        }
    }
}
