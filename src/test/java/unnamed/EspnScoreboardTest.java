/*
 * Builds scoreboard JSON by hand and checks the MediaItem cards EspnApi makes from it. parseGame
 * handles a game with home and away team competitors, and eventToMediaItem handles an event whose
 * competitors are athletes. liveGame() builds a fresh in-progress game on every call, so a test
 * can change its own copy, such as removing a competitor, without affecting other tests. The
 * asserts cover the "espn-" id prefix, the away-at-home title, the meta line, the description, the
 * badge and colours, and the null results for a one-team game and a finished event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.Color;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ESPN scoreboard parsing (EspnApi): games and events become sports items. */
@RunWith(RobolectricTestRunner.class)
public class EspnScoreboardTest {

    /**
     * One competitor entry. The team id is the lowercased abbreviation and the logo URL is built
     * from the abbreviation, so the poster assert can predict ".../LAL.png". The record summary is
     * the text shown in parentheses in the description.
     */
    private static JSONObject team(String homeAway, String name, String shortName, String abbr, String color, String score, String record) throws Exception {
        JSONObject team = new JSONObject().put("id", abbr.toLowerCase()).put("displayName", name)
                .put("shortDisplayName", shortName).put("abbreviation", abbr)
                .put("logo", "https://a.espncdn.com/" + abbr + ".png").put("color", color);
        return new JSONObject().put("homeAway", homeAway).put("team", team).put("score", score)
                .put("records", new JSONArray().put(new JSONObject().put("summary", record)));
    }

    /**
     * Names ABC twice among the broadcasts; the test expects [ABC, ESPN], so repeats are dropped
     * and first-seen order is kept. State "in" gives the LIVE badge, and shortDetail "Q4 2:00"
     * shows up in meta.
     */
    private static JSONObject liveGame() throws Exception {
        JSONObject competition = new JSONObject()
                .put("competitors", new JSONArray()
                        .put(team("home", "Los Angeles Lakers", "Lakers", "LAL", "552583", "101", "40-20"))
                        .put(team("away", "Boston Celtics", "Celtics", "BOS", "000000", "98", "45-15")))
                .put("broadcasts", new JSONArray().put(new JSONObject().put("names", new JSONArray().put("ABC").put("ESPN").put("ABC"))))
                .put("venue", new JSONObject().put("fullName", "Crypto.com Arena"))
                .put("notes", new JSONArray().put(new JSONObject().put("headline", "NBA Finals - Game 3")));
        return new JSONObject().put("id", "401").put("date", "2026-06-10T00:30Z")
                .put("status", new JSONObject().put("type", new JSONObject().put("state", "in").put("shortDetail", "Q4 2:00")))
                .put("competitions", new JSONArray().put(competition));
    }

    @Test
    public void liveGameBecomesAScoreItem() throws Exception {
        MediaItem item = EspnApi.INSTANCE.parseGame(liveGame(), new LeagueEntry("basketball/nba", "NBA"));
        assertEquals("espn-401", item.id);
        assertEquals("Celtics at Lakers", item.title);
        // Meta pieces in order: the league name, "Game 3" (the note headline after its dash), the
        // away abbreviation and score, the home score and abbreviation, the status detail, and the
        // first broadcast.
        assertEquals("NBA • Game 3 • BOS 98 – 101 LAL • Q4 2:00 • ABC", item.meta);
        assertEquals("LIVE", item.badge);
        assertEquals("NBA Finals - Game 3. Boston Celtics (45-15) visit the Los Angeles Lakers (40-20) at Crypto.com Arena. Watch on ABC, ESPN.",
                item.description);
        // The home logo is the card's picture.
        assertEquals("https://a.espncdn.com/LAL.png", item.posterUrl);
        LiveState game = item.game;
        assertTrue(game.isLive());
        assertEquals("BOS", game.awayTeam.abbreviation);
        assertEquals(List.of("ABC", "ESPN"), game.broadcasts);
        // A near-black team colour gives way to the dark fallback; the card runs away -> home.
        assertEquals(Color.INSTANCE.invoke(0xFF3A3F4BL).value, game.awayTeam.color);
        // The six-digit hex "552583" gains an opaque alpha and becomes 0xFF552583. The all-zero
        // "000000" of the away team is not kept.
        assertEquals(Color.INSTANCE.invoke(0xFF552583L).value, game.homeTeam.color);
        // The card's colour list stores each team colour as a PackedColor, with index 0 for away
        // and index 1 for home.
        assertEquals(game.awayTeam.color, ((PackedColor) item.colors.get(0)).value);
        assertEquals(game.homeTeam.color, ((PackedColor) item.colors.get(1)).value);
    }

    @Test
    public void gameWithoutBothTeamsIsSkipped() throws Exception {
        JSONObject game = liveGame();
        // Index 0 is the home competitor, so only the away side remains; parseGame then returns
        // null instead of a one-sided item.
        game.getJSONArray("competitions").getJSONObject(0).getJSONArray("competitors").remove(0);
        assertNull(EspnApi.INSTANCE.parseGame(game, new LeagueEntry("basketball/nba", "NBA")));
    }

    @Test
    public void fightNightShowsItsMainEventAndFinishedEventsAreDropped() throws Exception {
        JSONObject competition = new JSONObject()
                .put("competitors", new JSONArray()
                        .put(new JSONObject().put("athlete", new JSONObject().put("displayName", "A. Fighter")))
                        .put(new JSONObject().put("athlete", new JSONObject().put("displayName", "B. Boxer"))))
                .put("venue", new JSONObject().put("fullName", "T-Mobile Arena"));
        // A far-future date with state "pre" makes this an upcoming event, which is why no badge
        // is expected.
        JSONObject event = new JSONObject().put("id", "600").put("name", "UFC 300")
                .put("date", "2099-04-13T22:00Z")
                .put("status", new JSONObject().put("type", new JSONObject().put("state", "pre")))
                .put("competitions", new JSONArray().put(competition));
        MediaItem item = EspnApi.INSTANCE.eventToMediaItem(event, "UFC");
        assertEquals("espn-600", item.id);
        // The description joins the two athletes' displayName values with "vs" and then adds the
        // venue.
        assertEquals("Main event: A. Fighter vs B. Boxer. T-Mobile Arena.", item.description);
        assertTrue(item.meta.startsWith("UFC • "));
        assertNull(item.badge);
        // Fallback colours: two shades, the same for the same name.
        assertEquals(2, item.colors.size());
        // The colours are keyed on the event name "UFC 300", not on the league label passed in.
        assertEquals(TeamColors.colorsFor("UFC 300"), item.colors);

        // The same event object is changed only in its state, so "post" alone is what makes
        // eventToMediaItem return null.
        event.getJSONObject("status").getJSONObject("type").put("state", "post");
        assertNull(EspnApi.INSTANCE.eventToMediaItem(event, "UFC"));
    }
}
