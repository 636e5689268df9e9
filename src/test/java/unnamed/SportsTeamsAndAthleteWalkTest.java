package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * From the app's start, by keys: the Sports tab's games (live, soon, finished) and a game's page, a team followed in the
 * team picker and its games and key players then shown on the tab, a player's page with averages, game log and fantasy points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SportsTeamsAndAthleteWalkTest {
    private static boolean focusHas(AppLauncher app, String part) {
        return String.valueOf(app.focusedTexts()).contains(part);
    }

    @Test
    public void sportsTabGamesTeamsAndAPlayersPage() throws Exception {
        StandInServer.start();
        // The server's live flags turn Sports on (stubs/account/live.json); a start reads the flags the last one kept.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putString("flags", new JSONObject(StandInServer.readData("account/live.json")).getJSONObject("flags").toString()).commit();
        AppLauncher app = new AppLauncher();
        app.start(false);
        app.step("DOWN");
        for (int i = 0; i < 8 && !"[Sports]".equals(String.valueOf(app.focusedTexts())); i++) {
            app.step("RIGHT");
        }
        app.step("OK");
        for (int i = 0; i < 10 && !app.texts().contains("Live Now"); i++) {
            app.step(i == 3 ? "OK" : "wait:2");
        }
        // Live, upcoming and finished games (stubs/sports/espn.json) with their scores, clocks and start times.
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Live Now") && texts.contains("Starting Soon") && texts.contains("Pick Your Teams")
                && texts.contains("NBA \u2022 HCG 49 \u2013 54 SUM \u2022 3rd 8:12 \u2022 TNT") && texts.contains("\u25cf LIVE")
                && texts.contains("NFL \u2022 BAY 17 \u2013 24 PRB \u2022 Final \u2022 FOX")
                && texts.stream().anyMatch(t -> t.matches("NBA \u2022 \\w{3} \\d+:\\d\\d [AP]M \u2022 ESPN")));
        for (int i = 0; i < 6 && !focusHas(app, "HCG 49"); i++) {
            app.step("DOWN");
        }
        app.step("OK");
        app.step("wait:3");
        texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Harbor City Gulls") && texts.contains("49") && texts.contains("Summit Peaks")
                && texts.contains("54") && texts.contains("3rd 8:12") && texts.contains("\u25cf LIVE"));
        app.step("BACK");
        // The team picker: the Your Teams row's first tile, above the game the focus comes back to.
        for (int i = 0; i < 10 && !focusHas(app, "Pick Your Teams"); i++) {
            app.step(i < 2 ? "UP" : "DOWN");
        }
        app.step("OK");
        app.step("wait:3");
        assertTrue(app.texts().toString(), app.texts().contains("Teams") && app.texts().contains("Bayport Mariners \u00b7 NFL"));
        for (int i = 0; i < 12 && !focusHas(app, "Riverton Hawks"); i++) {
            app.step("DOWN");
        }
        app.step("OK");
        assertEquals("[Riverton Hawks \u00b7 NBA, Following]", String.valueOf(app.focusedTexts()));
        app.step("BACK");
        app.step("wait:3");
        // The followed team's game joins Your Teams; its key players get a fantasy row.
        texts = app.texts();
        // (A game tile's title shows while its team logo isn't there.)
        int yours = texts.indexOf("Following 1 team");
        assertTrue(texts.toString(), yours > 0 && texts.subList(yours + 1, yours + 3).stream().anyMatch(t -> t.matches("NBA \u2022 .* \u2022 ESPN"))
                && texts.contains("Riverton Hawks  \u00b7  Fantasy")
                && texts.contains("Jalen Brooks") && texts.contains("Marcus Hale"));
        for (int i = 0; i < 10 && !focusHas(app, "Jalen Brooks"); i++) {
            app.step("DOWN");
        }
        app.step("OK");
        app.step("wait:3");
        // Averages, fantasy figures and the game log (best game first) from the athlete's ESPN overview.
        texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Jalen Brooks") && texts.contains("Riverton Hawks  \u00b7  Age 26") && texts.contains("\u2605 G3")
                && texts.contains("99% rostered") && texts.contains("AVG / GAME") && texts.contains("45.6") && texts.contains("SEASON")
                && texts.contains("91.1") && texts.contains("FANTASY POINTS BY GAME") && texts.contains("vs LAK")
                && texts.contains("30 pts  \u00b7  5 reb  \u00b7  8 ast") && texts.contains("W 112-104") && texts.contains("51.0 pts"));
        assertEquals("[AVG / GAME, 45.6]", String.valueOf(app.focusedTexts()));
        for (int i = 0; i < 6 && !app.texts().contains("Season Stats"); i++) {
            app.step("DOWN");
        }
        texts = app.texts();
        assertTrue(texts.toString(), texts.contains("@ HCG") && texts.contains("L 98-101") && texts.contains("Season Stats") && texts.contains("24.1") && texts.contains("PTS"));
        app.step("BACK");
        assertTrue(app.texts().toString(), app.texts().contains("Riverton Hawks  \u00b7  Fantasy"));
    }
}
