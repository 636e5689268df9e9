/*
 * Tests the player screen under Robolectric in two ways. Some build a ChannelPlaybackScreen
 * directly and load a local HLS playlist written to a temporary folder. Others render
 * ChannelPlaybackScreen.show or LeadingIconSlot inside compose hosts. Cue tests run
 * PlaybackSyncLoader.trackCues against the screen's cue list, timing and text state, then read the
 * text it wrote. Compose tests pump the main looper and measure and lay out the host's owner
 * several times, then walk its node tree for text nodes to see what is on screen. Every host goes
 * into a shared list so it can be disposed after its test.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import java.io.File
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A chosen external subtitle shows in the player: the first commit's cue tracker
 * (PlaybackSyncLoader.trackCues, which the player screen runs) gives the cue at the player's position
 * less the subtitle delay, and LeadingIconSlot lays the cue text out in the subtitle style.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerSubtitleCuesTest {
    /**
     * TemporaryFolder gives each test a fresh directory for its playlist files and removes it
     * afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** The tests' compose hosts: disposed after each test, so no recomposition of theirs lays a view out while the next test starts. */
    private val hosts = ArrayList<y40>()

    /**
     * JUnit runs this after every test, including one that threw, so a failed test's host is still
     * disposed.
     */
    @After
    fun disposeHosts() = hosts.forEach { it.disposeComposition() }

    /**
     * Waits up to 500 rounds of 10 ms sleep plus a main-looper idle, about 5 s in all.
     * Robolectric's paused main looper only runs queued messages on idle(), and the sleep lets
     * time pass for work that runs off it. On timeout it returns silently, and the caller's
     * assertions report the failure.
     */
    private fun idleWhileBuffering(screen: ChannelPlaybackScreen) {
        var i = 0
        while (i++ < 500 && screen.player.playbackState == Player.STATE_BUFFERING) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The player screen with a 60 s title loaded and paused at 20 s. */
    private fun pausedAt20s(): ChannelPlaybackScreen {
        // Six 10 s segments make a 60 s title, and ENDLIST marks the playlist complete, so a seek
        // to 20 s lands inside it.
        val playlist = File(folder.root, "film.m3u8")
        playlist.writeText("#EXTM3U\n#EXT-X-TARGETDURATION:10\n" + (0 until 6).joinToString("") { "#EXTINF:10.0,\ns$it.ts\n" } + "#EXT-X-ENDLIST\n")
        val screen = ChannelPlaybackScreen(RuntimeEnvironment.getApplication())
        // The stream is given as the playlist file's URI; most other arguments are empty or null.
        screen.load(MediaItem("m1", "Starfall Run", "", "", emptyList<Any>(), null, null, null, null, null, null, 1002, "movie", null,
            emptyList<Any>(), null, android.net.Uri.fromFile(playlist).toString(), 0L, emptyList<Any>(), null, false), null)
        idleWhileBuffering(screen)
        // Pausing first keeps the position at 20 s while the cues are read; the second wait covers
        // the buffering the seek starts.
        screen.player.playWhenReady = false
        screen.player.seekTo(20000L)
        idleWhileBuffering(screen)
        return screen
    }

    @Suppress("UNCHECKED_CAST")
    private fun shownCue(screen: ChannelPlaybackScreen): Any? {
        runBlocking {
            withTimeoutOrNull(150) {
                PlaybackSyncLoader().trackCues(screen.player, screen.subtitleTiming, screen.cues as MutableState<List<SubCue>?>, screen.cueText as MutableState<String>)
            }
        }
        return screen.cueText.value
    }

    @Test
    fun subtitleCueFollowsThePlayersPositionAndTheSubtitleDelay() {
        val screen = pausedAt20s()
        // Worked: 20 s falls inside the first cue's 18 to 21 s, so that cue's text is expected.
        screen.cues.value = listOf(SubCue(18000L, 21000L, "Hello there"), SubCue(21500L, 24000L, "Later on"))
        assertEquals("Hello there", shownCue(screen))
        // subtitles 2 s earlier: the position reads as 22 s
        screen.subtitleTiming.offset.update(-2000L)
        // Worked: 22 s lies within the second cue's 21.5 to 24 s.
        assertEquals("Later on", shownCue(screen))
        // 5 s later while the cue shows: 15 s, before the first cue, so the line empties
        runBlocking {
            // Here the tracker keeps running across the offset change, so the test checks that it
            // reacts to a live update and not only to the timing it saw when it started. launch
            // inside runBlocking shares the test thread, so the tracker only runs during the
            // delays.
            val tracker = launch {
                @Suppress("UNCHECKED_CAST")
                PlaybackSyncLoader().trackCues(screen.player, screen.subtitleTiming, screen.cues as MutableState<List<SubCue>?>, screen.cueText as MutableState<String>)
            }
            delay(100)
            // By 100 ms the running tracker has already written the second cue under the -2 s
            // offset.
            assertEquals("Later on", screen.cueText.value)
            screen.subtitleTiming.offset.update(5000L)
            delay(200)
            // Cancelling is required: runBlocking waits for its children, so a tracker left
            // running would stop the test from ever reaching the last assertion.
            tracker.cancel()
        }
        assertEquals("", screen.cueText.value)
    }

    /**
     * Collects TextNode entries depth first. It walks the chain starting at node.R.g through p
     * until null, then does the same for each child, appending to out in visiting order.
     */
    private fun texts(node: ComposerEventKey, out: MutableList<TextNode>) {
        var m = node.R.g
        while (m != null) {
            if (m is TextNode) out.add(m)
            m = m.p
        }
        for (child in node.children) texts(child, out)
    }

    @OptIn(InternalComposeApi::class)
    @Test
    fun subtitleLineShowsTheCueInTheChosenStyle() {
        // setup() takes the activity through create, start and resume, so the compose host can be
        // set as its content view; the host is recorded for disposeHosts.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = y40(activity).also { hosts += it }
        host.setParentCompositionContext(null)
        // size Large (1.25), colour Yellow, look Outline, position Normal; full-screen player
        val style = SubtitleStyle(2, 1, 0, 1)
        host.setContent { composer: Any?, _: Any? ->
            val c = composer as Composer
            // The box is given the composition's density and constraints built from 0, 1280, 0 and
            // 720, matching the 16:9 ratio passed to LeadingIconSlot.
            val box = BoxConstraintsScope(c.consume(UiLocals.density) as Density, ConstraintUtils.createConstraints(0, 1280, 0, 720, 0))
            LeadingIconSlot(false, style, 16f / 9f, false, "Hello there").invoke(box, c, 0)
            Unit
        }
        activity.setContentView(host)
        val owner = host.owner
        // Three rounds of 300 ms looper time, each followed by an AT_MOST 1280 by 720 measure and
        // layout, give recomposition and layout time to settle before the node tree is read.
        for (i in 0 until 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            owner.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST))
            owner.layout(0, 0, owner.measuredWidth, owner.measuredHeight)
        }
        val shown = ArrayList<TextNode>()
        texts(owner.root, shown)
        // single fails if the cue text is missing or appears more than once, so the line must be
        // laid out exactly once.
        val line = shown.single { it.text.toString() == "Hello there" }
        assertEquals(UiFunctions.color(4294959179L), line.color)
        // Only a lower bound on the raw font size is checked, not an exact size.
        assertTrue(TextUnit.getRawValue(line.fontSize) > 53f)
        // look Outline: an edge node before the line's text draws the black stroke round its letters
        fun edge(node: ComposerEventKey): ContentUtils.SubtitleEdge.Node? {
            // Searches this node's own chain first, then the children depth first, and returns the
            // first SubtitleEdge node it finds.
            var m = node.R.g
            while (m != null && m !is ContentUtils.SubtitleEdge.Node) m = m.p
            return m as ContentUtils.SubtitleEdge.Node? ?: node.children.firstNotNullOfOrNull { edge(it) }
        }
        // The !! turns a missing edge node into a NullPointerException rather than an assertion
        // message.
        assertEquals(0, edge(owner.root)!!.look)
    }

    /**
     * Runs the same three pump, measure and layout rounds as the style test, shared by the compose
     * tests that follow.
     */
    private fun frames(owner: AndroidComposeView) {
        for (i in 0 until 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            owner.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST))
            owner.layout(0, 0, owner.measuredWidth, owner.measuredHeight)
        }
    }

    @Test
    fun aPausedTitleShowsItsOverlayWithEpisodePositionAndTheNextEpisode() {
        // no stream named and no provider reachable: the player stays paused at 0
        val show = MediaItem("tv-7", "Paper Crane Tales", "", "", emptyList<Any>(), null, null, null, null, null, null, 7, "tv", null,
            emptyList<Any>(), null, null, 0L, emptyList<Any>(), null, false)
        // The second entry in the list is the one the overlay is expected to name as next.
        val first = Episode(7, 1, 1, "Pilot", null, null, null, null, 1, 1)
        val second = Episode(7, 1, 2, "Second", null, null, null, null, 1, 2)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = y40(activity).also { hosts += it }
        host.setParentCompositionContext(null)
        host.setContent { composer: Any?, _: Any? ->
            ChannelPlaybackScreen.show(show, first, listOf(first, second), false, null, null, null, null, null, null, null, false, false, 0, false, 0,
                null, null, composer as Composer)
            Unit
        }
        activity.setContentView(host)
        val owner = host.owner
        frames(owner)
        // The overlay's texts are turned into plain strings; the list's toString serves as the
        // failure message, listing everything that was shown.
        val overlay = ArrayList<TextNode>().also { texts(owner.root, it) }.map { it.text.toString() }
        assertTrue(overlay.toString(), overlay.contains("Paper Crane Tales"))
        assertTrue(overlay.contains("S1 \u00b7 E1 \u00b7 Pilot"))
        assertTrue(overlay.contains("Next: E2 \u00b7 Second"))
        assertTrue(overlay.toString(), overlay.contains("0:00 / --:--   Paused"))
    }

    @Test
    fun aTitleThatCantPlaySaysSoAndTheKeysMenuShows() {
        // The URI points into the temporary folder at a file the test never writes.
        val missing = File(folder.root, "gone.m3u8").toURI().toString()
        val film = MediaItem("movie-8", "Lost Reel", "", "", emptyList<Any>(), null, null, null, null, null, null, 8, "movie", null,
            emptyList<Any>(), null, missing, 0L, emptyList<Any>(), null, false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = y40(activity).also { hosts += it }
        host.setParentCompositionContext(null)
        host.setContent { composer: Any?, _: Any? ->
            ChannelPlaybackScreen.show(film, null, null, false, null, null, null, null, null, null, null, false, false, 0, false, 0,
                null, null, composer as Composer)
            Unit
        }
        activity.setContentView(host)
        // Focus on the owner lets key events dispatched through the activity reach the compose
        // view.
        host.owner.requestFocus()
        val owner = host.owner
        fun shown() = ArrayList<TextNode>().also { texts(owner.root, it) }.map { it.text.toString() }
        var i = 0
        // The error arrives from the player asynchronously, so the test polls for up to 100 rounds
        // of frames plus a 10 ms sleep before asserting.
        while (i++ < 100 && shown().none { it.startsWith("Couldn't play this stream") }) {
            frames(owner)
            Thread.sleep(10)
        }
        assertTrue(shown().toString(), shown().any { it.startsWith("Couldn't play this stream") })
        // Sends a full D-pad up press, down then up. The menu texts are asserted only after
        // another round of frames.
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_UP))
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_UP))
        frames(owner)
        assertTrue(shown().toString(), shown().containsAll(listOf("Audio & Subtitles", "Quality")))
    }

    @Test
    fun aChannelsNowPlayingCardLearnsThePlayersOverlayIsHidden() {
        // ChannelPlayer's overlay flag starts up (its now-playing card hidden) until the player tells it.
        val overlayUp = androidx.compose.runtime.mutableStateOf<Any?>(true)
        val channel = MediaItem("ch-1", "Night Movies", "", "", emptyList<Any>(), null, null, null, null, null, null, 8, "movie", null,
            emptyList<Any>(), null, null, 0L, emptyList<Any>(), null, false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = y40(activity).also { hosts += it }
        host.setParentCompositionContext(null)
        host.setContent { composer: Any?, _: Any? ->
            ChannelPlaybackScreen.show(channel, null, null, false, null, null, null, null, "Night Movies", "Up next: Later", { shown: Any? -> overlayUp.value = shown; Unit },
                false, false, 0, false, 0, null, null, composer as Composer)
            Unit
        }
        activity.setContentView(host)
        frames(host.owner)
        // Expecting false, not the initial true, shows that the screen called back at least once
        // after composing.
        assertEquals(false, overlayUp.value)
    }

    @Test
    fun aLiveEventWithoutAStreamPlaysItsFirstPlayableFeedBehindLive() {
        val playlist = File(folder.root, "live.m3u8")
        // With no ENDLIST and a media sequence of 40, this is a live playlist of two 6 s segments.
        playlist.writeText("#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:40\n#EXTINF:6.0,\na.ts\n#EXTINF:6.0,\nb.ts\n")
        val url = android.net.Uri.fromFile(playlist).toString()
        // the first feed names neither a URL nor a source key: it can't resolve, so the second plays
        val feeds = listOf(FeedEntry("Feed 1", null, null), FeedEntry("Feed 2", url, null))
        val event = MediaItem("ev-1", "Derby Night", "", "", emptyList<Any>(), null, null, null, null, null, null, 0, "live", null,
            emptyList<Any>(), null, null, 0L, feeds, null, false)
        val screen = ChannelPlaybackScreen(RuntimeEnvironment.getApplication())
        // live and maxQuality are set before load so they apply to the feed that gets chosen.
        screen.live = true
        screen.maxQuality = 720
        screen.load(event, null)
        var i = 0
        // Polls for up to about 5 s of sleeps and looper idles until a feed URL is set.
        while (i++ < 500 && screen.feedUrl.value == null) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(url, screen.feedUrl.value)
        assertEquals(2, screen.feedStep.get())
        assertEquals(720, screen.feedCap) // the "Max quality" setting caps the feeds
        // The current media item is cast to SourceConfig so the test can read the options and
        // converter the screen built for the feed.
        val playing = screen.player.currentMediaItem as SourceConfig
        assertEquals(url, playing.options.uri.toString())
        assertEquals("application/x-mpegURL", playing.options.mimeType)
        assertEquals(20000L, playing.converter.timeUs)
        assertTrue(screen.player.playWhenReady)
    }
}
