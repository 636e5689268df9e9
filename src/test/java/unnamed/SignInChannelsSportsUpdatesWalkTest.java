package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ScreenTestKit.focused;
import static unnamed.ScreenTestKit.freeChannelFetchLock;
import static unnamed.ScreenTestKit.player;
import static unnamed.ScreenTestKit.settingsRow;
import static unnamed.ScreenTestKit.shows;
import static unnamed.ScreenTestKit.steps;
import static unnamed.ScreenTestKit.until;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * From the app's start, by keys: the account server's sign-in from Settings, a holiday and a studio 24/7 channel tuned from the
 * home's Channels row, the Sports tab and a game's feeds played, the update offered at start, Settings' Check for Updates (up to
 * date, a corrupt download).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The Sports walk runs last: once a live feed has played, the apps started after it in this JVM lose their OKs on the home.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class SignInChannelsSportsUpdatesWalkTest {

    /**
     * The system installer as a TV has it: a committed session waits for the user and reports its
     * status to the app's receiver (Robolectric's own reports success with no status at all).
     */
    @org.robolectric.annotation.Implements(android.content.pm.PackageInstaller.Session.class)
    public static class AskingSession extends org.robolectric.shadows.ShadowPackageInstaller.ShadowSession {
        static android.content.IntentSender receiver;

        @org.robolectric.annotation.Implementation
        @Override
        protected void commit(android.content.IntentSender statusReceiver) {
            receiver = statusReceiver;
        }
    }

    /** Publishes a release on the stand-in update host, as the operator would. */
    private static void publish(JSONObject release) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://github.com/example-owner/example-updates/releases").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(release.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, connection.getResponseCode());
    }

    /**
     * An app started earlier in this JVM may have left its channel schedule fetch suspended on a main
     * looper that is gone, holding the catalogue's fetch lock: the lock is let go before the next start.
     */
    @org.junit.Before
    public void freeTheChannelFetchLockAndPublishTheRunningVersion() throws Exception {
        // The update host's latest release is the version running (1.0.40, 41) unless a test publishes a newer one.
        StandInServer.start();
        publish(new JSONObject().put("tag", "v1.0.40").put("versionCode", 41).put("versionName", "1.0.40")
                .put("notes", "Faster start.").put("assets", new JSONObject().put("app.apk", "package 41")));
        freeChannelFetchLock();
    }

    private static boolean any(List<String> texts, String prefix) {
        return texts != null && texts.stream().anyMatch(t -> t != null && t.startsWith(prefix));
    }

    /**
     * Along the Channels row by the keys to a tile whose channel's schedule is in (it says what airs now), then OK: the channel
     * plays that programme (its player runs) with its now-playing card (its name, the programme, its end and what follows); BACK is on the tile again.
     */
    private static void tuneIn(AppLauncher app, String keys, String channel) {
        steps(app, keys);
        focused(app, "[Now: ");
        List<String> tile = app.focusedTexts();
        String now = tile.get(0).substring(5);
        app.step("OK");
        shows(app, channel, "Now playing: " + now);
        assertTrue(app.texts().toString(), any(app.texts(), "Ends at: ") && any(app.texts(), "Up next: "));
        app.waitFor(() -> player(app) != null && player(app).isPlaying() && player(app).getCurrentPosition() > 0, 20000);
        assertTrue(channel + " plays", player(app).isPlaying());
        app.step("BACK");
        focused(app, tile.toString().replace("]", ""));
        assertEquals(tile, app.focusedTexts());
    }

    @Test
    public void aHolidayAndAStudioChannelPlayFromTheChannelsRow() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        // While the channels' schedules load, OK on a film card (the Top 10 row's first) opens its page at once.
        until(app, "DOWN", "[\u2605", 8);
        app.step("OK");
        focused(app, "[Play]");
        app.step("BACK");
        focused(app, "[\u2605");
        // Up to the Channels row's first tile (Halloween 24/7): its third is Christmas 24/7, its sixth Pixar 24/7.
        app.step("UP");
        assertTrue(String.valueOf(app.focusedTexts()), String.valueOf(app.focusedTexts()).endsWith("24/7]"));
        tuneIn(app, "RIGHT RIGHT", "Christmas 24/7");
        tuneIn(app, "RIGHT RIGHT RIGHT", "Pixar 24/7");
    }

    @Test
    @Config(shadows = AskingSession.class)
    public void aNewerReleaseIsOfferedAtStartAndHandedToTheInstaller() throws Exception {
        StandInServer.start();
        JSONObject release = new JSONObject().put("tag", "v1.0.41").put("versionCode", 42).put("versionName", "1.0.41")
                .put("notes", "Sharper posters.").put("assets", new JSONObject().put("app.apk", "package 42"));
        HttpURLConnection connection = (HttpURLConnection) new URL("https://github.com/example-owner/example-updates/releases").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(release.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, connection.getResponseCode());
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowStatFs.registerStats(new java.io.File(context.getCacheDir(), "updates"), 100000, 50000, 50000);
        org.robolectric.shadows.ShadowStatFs.registerStats(context.getCacheDir(), 100000, 50000, 50000);
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);

        AppLauncher app = ScreenTestKit.walk();
        shows(app, "Update available", "Update Now");
        app.step("OK");
        shows(app, "Installing\u2026");
        assertEquals(1, context.getPackageManager().getPackageInstaller().getAllSessions().size());
        // The installer asks the user: UpdateReceiver opens its confirmation screen.
        android.content.Intent confirm = new android.content.Intent("android.content.pm.action.CONFIRM_INSTALL");
        AskingSession.receiver.sendIntent(context, 0, new android.content.Intent().putExtra("android.content.pm.extra.STATUS", -1)
                .putExtra(android.content.Intent.EXTRA_INTENT, confirm), null, null);
        org.robolectric.shadows.ShadowApplication started = org.robolectric.Shadows.shadowOf((android.app.Application) context);
        app.waitFor(() -> started.peekNextStartedActivity() != null, 10000);
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getNextStartedActivity().getAction());
        assertTrue(app.texts().toString(), app.texts().contains("Installing\u2026"));
    }

    @Test
    public void sportsTabListsGamesFromTheStandIns() throws Exception {
        // The server's live flags turn Sports on (stubs/account/live.json); a start reads the flags the last one kept.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putString("flags", new JSONObject(StandInServer.readData("account/live.json")).getJSONObject("flags").toString()).commit();
        AppLauncher app = ScreenTestKit.walk();
        app.step("DOWN");
        until(app, "RIGHT", "[Sports]", 8);
        app.step("OK");
        // The games come with their streams looked up in the live-sports schedule (OK again when the pill's first one did not switch tabs).
        if (!app.waitFor(() -> app.texts().contains("Live Now"), 8000)) {
            app.step("OK");
        }
        shows(app, "Live Now");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Live Now") && texts.contains("Starting Soon") && texts.contains("Your Teams")
                && texts.contains("NBA \u2022 HCG 49 \u2013 54 SUM \u2022 3rd 8:12 \u2022 TNT") && texts.contains("NFL \u2022 BAY 17 \u2013 24 PRB \u2022 Final \u2022 FOX"));
        // Down past the live game to the one starting soon: its page shows the teams.
        while (!String.valueOf(app.focusedTexts()).contains("\u2022 ESPN")) {
            app.step("DOWN");
        }
        app.step("OK");
        shows(app, "Lakeside Owls", "Riverton Hawks");
        // The page looks the game up in the live-sports schedule by itself: its feeds are found and Watch plays the first.
        shows(app, "Watch");
        for (int i = 0; i < 4 && !"[Watch]".equals(String.valueOf(app.focusedTexts())); i++) {
            app.step(i < 2 ? "UP" : "LEFT");
        }
        app.step("OK");
        app.waitFor(() -> player(app) != null && player(app).isPlaying() && player(app).getCurrentPosition() >= 1000, 20000);
        // OK pauses the live feed playing and shows the player's overlay.
        app.step("OK");
        texts = app.texts();
        // A live feed: its position runs, with no end ("0:05 / --:--   Paused").
        assertTrue(texts.toString(), texts.contains("Owls at Hawks") && texts.stream().anyMatch(t -> t != null && t.contains(" / --:--") && t.endsWith("Paused"))
                && !any(texts, "No stream"));
    }

    @Test
    public void settingsOpensTheSignInWhichRefusesEmptyFields() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        // The home's last row is Settings; the settings page's last row signs in to the account server.
        settingsRow(app, "[Sign In / Create Account");
        app.step("OK");
        shows(app, "Sign In", "USERNAME", "Sign in with phone");
        app.step("DOWN");
        app.step("DOWN");
        app.step("LEFT");
        assertEquals("[Sign In]", String.valueOf(app.focusedTexts()));
        app.step("OK");
        shows(app, "Enter your username and password.");
    }

    @Test
    @Config(shadows = AskingSession.class)
    public void settingsChecksForUpdatesUpToDateThenANewerReleaseWhoseDownloadIsCorrupt() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowStatFs.registerStats(new java.io.File(context.getCacheDir(), "updates"), 100000, 50000, 50000);
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        AppLauncher app = ScreenTestKit.walk();
        settingsRow(app, "[Check for Updates");
        app.step("OK");
        shows(app, "You're up to date");
        app.step("BACK");
        // A newer release whose manifest (written by the operator) names another checksum than its package's.
        String base = "https://github.com/example-owner/example-updates/releases/download/v1.0.42/";
        publish(new JSONObject().put("tag", "v1.0.42").put("versionCode", 43).put("versionName", "1.0.42").put("assets", new JSONObject()
                .put("app.apk", "package 43").put("update.json", new JSONObject().put("versionCode", 43).put("versionName", "1.0.42")
                        .put("notes", "Live scores.").put("apkUrl", base + "app.apk").put("sha256", "00".repeat(32)).toString())));
        for (int i = 0; i < 3 && !String.valueOf(app.focusedTexts()).startsWith("[Check for Updates"); i++) {
            app.step("DOWN");
        }
        app.step("OK");
        shows(app, "Update available", "Live scores.");
        assertTrue(app.texts().toString(), any(app.texts(), "Version 1.0.42"));
        app.step("OK");
        shows(app, "Update problem", "Download failed.", "Try Again");
    }
}
