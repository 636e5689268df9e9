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

    /** Presses the key until the focused element's texts hold the part (at most max times). */
    private static void until(AppLauncher app, String key, String part, int max) {
        for (int i = 0; i < max && !focusHas(app, part); i++) {
            app.step(key);
        }
        assertTrue(app.focusedTexts() + " " + app.texts(), focusHas(app, part));
    }

    @Test
    public void sportsTabGamesTeamsAndAPlayersPage() throws Exception {
        StandInServer.start();
        // The server's live flags turn Sports on (stubs/account/live.json); a start reads the flags the last one kept.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putString("flags", new JSONObject(StandInServer.readData("account/live.json")).getJSONObject("flags").toString()).commit();
        AppLauncher app = ScreenTestKit.walk();
        app.step("DOWN");
        ScreenTestKit.until(app, "RIGHT", "[Sports]", 8);
        // An OK lost while the home builds its rows is given again.
        app.step("OK");
        for (int i = 0; i < 2 && !app.waitFor(() -> app.texts().contains("Live Now"), 10000); i++) {
            app.step("OK");
        }
        // Live, upcoming and finished games (stubs/sports/espn.json) with their scores, clocks and start times.
        ScreenTestKit.shows(app, "Live Now", "Starting Soon", "Pick Your Teams", "NBA \u2022 HCG 49 \u2013 54 SUM \u2022 3rd 8:12 \u2022 TNT", "\u25cf LIVE",
                "NFL \u2022 BAY 17 \u2013 24 PRB \u2022 Final \u2022 FOX");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("NBA \u2022 \\w{3} \\d+:\\d\\d [AP]M \u2022 ESPN")));
        until(app, "DOWN", "HCG 49", 6);
        app.step("OK");
        ScreenTestKit.shows(app, "Harbor City Gulls", "49", "Summit Peaks", "54", "3rd 8:12", "\u25cf LIVE");
        app.step("BACK");
        // The team picker: the Your Teams row's first tile, above the game the focus comes back to.
        app.waitFor(() -> focusHas(app, "HCG 49"), 10000);
        for (int i = 0; i < 10 && !focusHas(app, "Pick Your Teams"); i++) {
            app.step(i < 2 ? "UP" : "DOWN");
        }
        app.step("OK");
        ScreenTestKit.shows(app, "Teams", "Bayport Mariners \u00b7 NFL");
        until(app, "DOWN", "Riverton Hawks", 12);
        app.step("OK");
        ScreenTestKit.focused(app, "[Riverton Hawks \u00b7 NBA, Following]");
        assertEquals("[Riverton Hawks \u00b7 NBA, Following]", String.valueOf(app.focusedTexts()));
        app.step("BACK");
        // The followed team's game joins Your Teams; its key players get a fantasy row.
        ScreenTestKit.shows(app, "Following 1 team", "Riverton Hawks  \u00b7  Fantasy", "Jalen Brooks", "Marcus Hale");
        // (A game tile's title shows while its team logo isn't there.)
        app.waitFor(() -> yourTeamsGame(app.texts()), 10000);
        assertTrue(app.texts().toString(), yourTeamsGame(app.texts()));
        until(app, "DOWN", "Jalen Brooks", 10);
        app.step("OK");
        // Averages, fantasy figures and the game log (best game first) from the athlete's ESPN overview.
        ScreenTestKit.shows(app, "Jalen Brooks", "Riverton Hawks  \u00b7  Age 26", "\u2605 G3", "99% rostered", "AVG / GAME", "45.6", "SEASON", "91.1",
                "FANTASY POINTS BY GAME", "vs LAK", "30 pts  \u00b7  5 reb  \u00b7  8 ast", "W 112-104", "51.0 pts");
        ScreenTestKit.focused(app, "[AVG / GAME, 45.6]");
        assertEquals("[AVG / GAME, 45.6]", String.valueOf(app.focusedTexts()));
        for (int i = 0; i < 6 && !app.texts().contains("Season Stats"); i++) {
            app.step("DOWN");
        }
        texts = app.texts();
        assertTrue(texts.toString(), texts.contains("@ HCG") && texts.contains("L 98-101") && texts.contains("Season Stats") && texts.contains("24.1") && texts.contains("PTS"));
        app.step("BACK");
        ScreenTestKit.shows(app, "Riverton Hawks  \u00b7  Fantasy");
    }

    /** The team followed has an ESPN game among the first two tiles after "Following 1 team". */
    private static boolean yourTeamsGame(List<String> texts) {
        int yours = texts.indexOf("Following 1 team");
        return yours > 0 && texts.subList(yours + 1, Math.min(yours + 3, texts.size())).stream().anyMatch(t -> t.matches("NBA \u2022 .* \u2022 ESPN"));
    }
}
