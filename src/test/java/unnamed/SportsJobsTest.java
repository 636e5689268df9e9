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
}
