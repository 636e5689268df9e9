/*
 * Tests ChannelPlaybackScreen's key handling and its audio/subtitle and quality dialogs against a
 * 60 s local HLS title. loadedScreen loads the title, pauses it and seeks to 20 s, so each key
 * test starts from a known position. press feeds one key-down to a KeyEventHandler3 and returns
 * its answer. The dialog tests compose a dialog in a fresh activity through compose, which records
 * that activity in shownIn, then send real down/up pairs through key. Two tests build
 * KeyEventHandler3 by hand, filling only the states they check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.frames;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.media3.common.Player;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's user jobs: D-pad keys, the audio/subtitle dialog, the quality picker. */
@RunWith(RobolectricTestRunner.class)
public class PlayerKeysAndDialogsTest {
    /**
     * Each test gets a fresh folder, so the same playlist names are rewritten every time.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    /** A 60 s HLS title with two video variants, two audio languages and a German subtitle rendition. */
    private String master() throws IOException {
        // Six 10 s segments make the title 60 s, so seeks of 10 s forward and 30 s back from 20 s
        // stay inside it. Both variants share this text.
        StringBuilder media = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i < 6; i++) {
            media.append("#EXTINF:10.0,\ns").append(i).append(".ts\n");
        }
        media.append("#EXT-X-ENDLIST\n");
        write("720.m3u8", media.toString());
        write("1080.m3u8", media.toString());
        return android.net.Uri.fromFile(write("master.m3u8", "#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES,URI=\"en.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Espanol\",LANGUAGE=\"es\",URI=\"es.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"Deutsch\",LANGUAGE=\"de\",URI=\"de.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,AUDIO=\"aud\"\n720.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=6000000,RESOLUTION=1920x1080,AUDIO=\"aud\"\n1080.m3u8\n")).toString();
    }

    /** The player screen with the title loaded and paused at 20 s. */
    private ChannelPlaybackScreen loadedScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.load(new MediaItem("m1", "Starfall Run", "", "", java.util.Collections.emptyList(), null, null, null, null, null, null, 1002, "movie", null,
                java.util.Collections.emptyList(), null, master(), 0L, java.util.Collections.emptyList(), null, false), null);
        // Waits up to about 5 s for loading, pauses, seeks to 20 s and waits again, so the seek's
        // own buffering is over before a test reads the position.
        for (int i = 0; i < 500 && screen.player.getPlaybackState() == Player.STATE_BUFFERING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.player.setPlayWhenReady(false);
        screen.player.seekTo(20000L);
        for (int i = 0; i < 500 && screen.player.getPlaybackState() == Player.STATE_BUFFERING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static Object press(KeyEventHandler3 keys, int keyCode, int repeat) {
        // Both times are 0 and the last argument is the repeat count, which tells a held key from
        // a single press. The handler answers Boolean.TRUE when it consumed the key.
        return keys.invoke(new KeyEventWrapper(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, keyCode, repeat)));
    }

    @Test
    public void rightKeySeeksTenSecondsForwardAndAHeldLeftKeyThirtyBack() throws Exception {
        ChannelPlaybackScreen screen = loadedScreen();
        KeyEventHandler3 keys = screen.keyHandler(false);
        // From 20 s, one right press lands at 30 000 ms with an offset of 10. A left press with
        // repeat 5 then goes 30 s back, from 30 000 to 0, and sets the Rewind feedback.
        assertEquals(Boolean.TRUE, press(keys, KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        assertEquals(30000L, screen.player.getCurrentPosition());
        assertEquals(10, screen.seekOffset.getIntValue());
        press(keys, KeyEvent.KEYCODE_DPAD_LEFT, 5);
        assertEquals(0L, screen.player.getCurrentPosition());
        assertSame(ControlAction.Rewind, screen.feedbackAction.getValue());
    }

    @Test
    public void nextKeyPlaysTheFollowingEpisodeOfTheSeason() throws Exception {
        ChannelPlaybackScreen screen = loadedScreen();
        Episode first = new Episode(7, 1, 1, "Pilot", null, null, null, null, 1, 1);
        Episode second = new Episode(7, 1, 2, "Second", null, null, null, null, 1, 2);
        // The current episode is the first of a two-episode season, and onPlayEpisode only records
        // what would be played.
        screen.episode = first;
        screen.episodes = Arrays.asList(first, second);
        List<Object> played = new ArrayList<>();
        screen.onPlayEpisode = (episode, episodes, retry) -> played.add(episode);
        assertEquals(Boolean.TRUE, press(screen.keyHandler(false), KeyEvent.KEYCODE_MEDIA_NEXT, 0));
        assertEquals(Arrays.asList(second), played);
        // No episode before the first: the previous key is not consumed.
        assertEquals(Boolean.FALSE, press(screen.keyHandler(false), KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0));
    }

    @Test
    public void liveRightKeySwitchesToTheNextChannelWrappingRound() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> channels = Arrays.asList("News", "Sports", "Movies");
        androidx.compose.runtime.MutableState channel = MixedUtils.mutableStateOf("Movies");
        ChipState index = new ChipState(2);
        ChipState switches = new ChipState(0);
        // The arguments are positional: the channel list, the current channel, its index and the
        // switch counter follow the live URL state, and every other slot gets a throwaway value or
        // null. Shifting a slot puts a state where the handler expects another.
        KeyEventHandler3 keys = new KeyEventHandler3(new androidx.compose.runtime.snapshots.SnapshotStateList(), false, null, new boolean[1], null, null, null,
                new zu0(context), true, true, null, null, MixedUtils.mutableStateOf(false), null, null, null, null, null, new ChipState(-1),
                MixedUtils.mutableStateOf(false), MixedUtils.mutableStateOf(false), MixedUtils.mutableStateOf(false), new ChipState(0), null,
                MixedUtils.mutableStateOf("https://live.example/c.m3u8"), channels, channel, index, MixedUtils.mutableStateOf(null), switches, null, null,
                null, null, null, null, null, null);
        // Movies is index 2 of three channels, so right wraps to index 0, News, and the switch
        // counter goes from 0 to 1.
        assertEquals(Boolean.TRUE, press(keys, KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        assertEquals("News", channel.getValue());
        assertEquals(0, index.getIntValue());
        assertEquals(1, switches.getIntValue());
    }

    @Test
    public void pickingASubtitleLanguageInTheDialogSelectsThatTrack() throws Exception {
        ChannelPlaybackScreen screen = loadedScreen();
        // The first option is Off and the second the German subtitle rendition.
        List<TrackOption> options = ContextUtils.buildTrackOptions(screen.player, 3);
        assertEquals("Off", options.get(0).label);
        TrackOption german = options.get(1);
        assertEquals("Deutsch", german.label);
        android.content.SharedPreferences prefs = screen.player.context.getSharedPreferences("player", 0);
        // The handler gets the screen's own player and states, so the choice lands on the player
        // the assertions read.
        LanguageSelectionHandler onSubtitle = new LanguageSelectionHandler(screen.player, prefs, screen.subtitles, screen.subtitle, null, screen.player.context,
                screen.subtitleTiming, screen.subtitleError, screen.cueText, screen.dubSource, screen.provider, screen.cues, screen.dialogShown, screen.tracksVersion);
        // Choosing German must select every text track, save Deutsch under language in the player
        // preferences, and mark the rebuilt option as selected.
        onSubtitle.invoke(german);
        for (zu0.Track track : screen.player.getTrackList()) {
            if (track.type == zu0.TRACK_TYPE_TEXT) {
                assertTrue(track.selected);
            }
        }
        assertEquals("Deutsch", prefs.getString("language", null));
        assertTrue(((TrackOption) ContextUtils.buildTrackOptions(screen.player, 3).get(1)).selected);
    }

    private static void key(android.app.Activity activity, AndroidComposeView owner, int keyCode) {
        // Each press is a down and then an up, with frames run after each, so the composed dialog
        // sees both halves as a remote would send them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(owner);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(owner);
    }

    @Test
    public void theMenuOpensTheAudioAndSubtitleDialogAndBackClosesIt() throws Exception {
        ChannelPlaybackScreen screen = loadedScreen();
        KeyEventHandler3 keys = screen.keyHandler(false);
        // Up puts the menu at index 0, and here it is the key-up of the centre key that opens the
        // dialog. Inside the composed dialog, down then back must close it.
        press(keys, KeyEvent.KEYCODE_DPAD_UP, 0);
        assertEquals(0, screen.menuIndex.getIntValue());
        keys.invoke(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)));
        assertEquals(Boolean.TRUE, screen.dialogShown.getValue());
        AndroidComposeView owner = compose(screen, (composer) -> screen.trackDialog().invoke(screen, composer, 0));
        key(shownIn, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        key(shownIn, owner, KeyEvent.KEYCODE_BACK);
        assertEquals(Boolean.FALSE, screen.dialogShown.getValue());
    }

    @Test
    public void theQualityPickerComposesFromThePlayersHeightsAndBackClosesIt() throws Exception {
        ChannelPlaybackScreen screen = loadedScreen();
        // The picker is composed with qualityShown already true, and back must turn it false.
        screen.qualityShown.setValue(Boolean.TRUE);
        AndroidComposeView owner = compose(screen, (composer) -> screen.qualityPicker().invoke(screen, composer, 0));
        key(shownIn, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        key(shownIn, owner, KeyEvent.KEYCODE_BACK);
        assertEquals(Boolean.FALSE, screen.qualityShown.getValue());
    }

    /**
     * Set by compose and read by each key call, so compose must run before a test's first key
     * press.
     */
    private static android.app.Activity shownIn;

    /** Shows content in a host view of a new activity (shownIn), focused. */
    private static AndroidComposeView compose(ChannelPlaybackScreen screen, kotlin.jvm.functions.Function1 content) {
        // A fresh activity per call. The host view's owner takes focus so the activity's key
        // dispatch reaches the content, and four rounds of frames let composition and focus
        // settle.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        shownIn = activity;
        y40 host = ScreenTestKit.host(activity, (kotlin.jvm.functions.Function2) (composer, changed) -> content.invoke(composer));
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.requestFocus();
        for (int i = 0; i < 4; i++) {
            frames(owner);
        }
        return owner;
    }

    @Test
    public void inAdjustModeRightAddsAHundredMillisecondsAndOkLeavesIt() {
        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        // Adjust mode is on with the value at 200 ms. AdjustmentTarget supplies the label text and
        // the preference key.
        androidx.compose.runtime.MutableState adjusting = MixedUtils.mutableStateOf(true);
        androidx.compose.runtime.MutableState value = MixedUtils.mutableStateOf(200L);
        androidx.compose.runtime.MutableState label = MixedUtils.mutableStateOf(null);
        KeyEventHandler3 keys = new KeyEventHandler3(new androidx.compose.runtime.snapshots.SnapshotStateList(), false, null, new boolean[1], null, null, null,
                new zu0(context), false, false, null, null, adjusting, new AdjustmentTarget("Subtitle delay", "delay:x"), value, prefs, label,
                MixedUtils.mutableStateOf(false), new ChipState(-1), null, null, null, new ChipState(0), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null);
        // Right adds 100 ms, from 200 to 300, saves 300 under delay:x and labels it Subtitle delay
        // +300 ms. The centre key then leaves adjust mode.
        assertEquals(Boolean.TRUE, press(keys, KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        assertEquals(300L, value.getValue());
        assertEquals(300L, prefs.getLong("delay:x", 0L));
        assertEquals("Subtitle delay +300 ms", label.getValue());
        press(keys, KeyEvent.KEYCODE_DPAD_CENTER, 0);
        assertEquals(Boolean.FALSE, adjusting.getValue());
    }
    @Test
    public void theMenuOpensTheDialogAndOkOnASubtitleRowSelectsThatTrack() throws Exception {
        ChannelPlaybackScreen screen = loadedScreen();
        KeyEventHandler3 keys = screen.keyHandler(false);
        press(keys, KeyEvent.KEYCODE_DPAD_UP, 0);
        keys.invoke(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)));
        AndroidComposeView owner = compose(screen, (composer) -> screen.trackDialog().invoke(screen, composer, 0));
        // Right, down and centre must reach a subtitle row and pick it. The check only asks that
        // some text track ends up selected, not which one.
        key(shownIn, owner, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(shownIn, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        key(shownIn, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        boolean text = false;
        for (zu0.Track track : screen.player.getTrackList()) {
            text |= track.type == zu0.TRACK_TYPE_TEXT && track.selected;
        }
        assertTrue(text);
    }
}
