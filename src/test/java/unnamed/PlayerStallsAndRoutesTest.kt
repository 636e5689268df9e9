/*
 * Tests the player's background jobs one at a time: fetching a live channel URL, reporting a long
 * buffering stall to the events endpoint, reacting to live feed sizes and errors, the volume
 * leveling status, PlayerState equality, capturing a SurfaceView into a bitmap, moving past an
 * unavailable episode, merging live feed lists, and the stall handlers that switch links or drop a
 * source. Most coroutine jobs run under VirtualTime, which finishes each delay at once while
 * moving the Robolectric clock, so elapsed waits are read from clock.waited instead of measured in
 * real time. The jobs write Compose mutable states, ChipState and TimestampState holders that the
 * tests read back. SourceFailures.names is read as a shared global set.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.SurfaceView
import android.widget.FrameLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine
import standin.StandInServer
import java.time.Duration
import kotlin.coroutines.CoroutineContext

/** The player's jobs (live channel URL, stall report, live feed listener, volume leveling status, player route). */
@RunWith(RobolectricTestRunner::class)
class PlayerStallsAndRoutesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.start()
        }
    }

    /** Runs delays at once on virtual time, moving the device clock by the time waited. */
    @OptIn(InternalCoroutinesApi::class)
    private class VirtualTime(private val maxDelays: Int = Int.MAX_VALUE) : CoroutineDispatcher(), Delay {
        var waited = 0L
        var delays = 0
        /**
         * Reporting no dispatch need and running blocks inline keeps every resumption on the
         * runBlocking thread, so results are in place when the assertions run.
         */
        override fun isDispatchNeeded(context: CoroutineContext) = false
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            // A loop that only ends when cancelled is cancelled at its delay after maxDelays waits.
            if (++delays > maxDelays) {
                continuation.cancel()
                return
            }
            // waited adds up every delay that completed; this is the figure the tests assert, such
            // as 7 500 for three 2.5 s waits.
            waited += timeMillis
            // Advancing ShadowSystemClock moves SystemClock.elapsedRealtime too, so code that
            // measures time with it sees the wait as having passed.
            ShadowSystemClock.advanceBy(Duration.ofMillis(timeMillis))
            continuation.resume(Unit) {}
        }
    }

    private fun sportsConfig() {
        // RemoteConfig.config is replaced with a single sports base; the expected channel URLs
        // below are built on it.
        RemoteConfig.config = JSONObject().put("sports", JSONObject().put("hora", "https://hora.sports.example"))
    }

    @Test
    fun liveChannelUrlComesFromTheChannelSite() {
        sportsConfig()
        // No VirtualTime is used here: channel 42 answers on the first try, so no delay is
        // expected.
        val url = runBlocking { PlayUrlFetcher("42").fetch() }
        assertEquals("https://hora.sports.example/live/42/index.m3u8", url)
    }

    @Test
    fun channelNotOnAirGivesNoUrlAfterFourTries() {
        sportsConfig()
        val clock = VirtualTime()
        val url = runBlocking(clock) { PlayUrlFetcher("77").fetch() }
        assertNull(url)
        // Three waits of 2.5 s between the four tries.
        assertEquals(7500L, clock.waited)
    }

    @Test
    fun bufferingFifteenSecondsIsReportedToTheServer() {
        val context = RuntimeEnvironment.getApplication()
        AccountRepository(context)
        val player = ExoPlayer.Builder(context).build()
        // Meant to play, but no source ever loads: the position stays at 0.
        player.setPlayWhenReady(true)
        val reported = mutableStateOf(false)
        val episode = Episode(1, 1, 3, "Pilot", "", null, null, null, 1, 3)
        val seekAt = TimestampState(SystemClock.elapsedRealtime())
        // The nanoTime suffix makes the title unique, so the poll below matches only the event
        // sent by this run.
        val title = "Stall test " + System.nanoTime()
        val reporter = StallReporter(
            true, false, player, title, mutableStateOf(true), reported, seekAt,
            mutableStateOf(listOf(episode)), ChipState(0), mutableStateOf("Living room")
        )
        // Under VirtualTime the reporter's buffering wait passes at once; the position never
        // leaves 0, so it reports and sets reported to true.
        runBlocking(VirtualTime()) { reporter.run() }
        assertTrue(reported.value)

        var detail: String? = null
        // Delivery goes over real HTTP, so this polls against a real 10 s deadline, 100 ms apart.
        val deadline = System.currentTimeMillis() + 10_000
        while (detail == null && System.currentTimeMillis() < deadline) {
            // An event queued while an earlier send is still running waits for the next send.
            runBlocking { ProblemReporter.sendPending() }
            // The events endpoint returns batches. Each batch's body holds its own events array,
            // so two loops are needed to find the event with this title.
            val reply = HttpClient3.request("https://api.streaming.example/v1/events?kind=problems", emptyMap<String, String>())
            val events = JSONObject(String(reply.body, Charsets.UTF_8)).getJSONArray("events")
            for (i in 0 until events.length()) {
                val sent = events.getJSONObject(i).getJSONObject("body").getJSONArray("events")
                for (j in 0 until sent.length()) {
                    val event = sent.getJSONObject(j)
                    if (event.optString("title") == title) detail = event.getString("kind") + ": " + event.getString("detail")
                }
            }
            if (detail == null) Thread.sleep(100)
        }
        // The stall began within 3 s of the last seek.
        assertEquals("stalled: Buffering 15 s+ at 0:00 on Living room · E3 · right after a skip / seek", detail)

        // Reported once: a second run does nothing.
        val again = StallReporter(true, false, player, title, mutableStateOf(true), reported, seekAt,
            mutableStateOf(listOf(episode)), ChipState(0), mutableStateOf("Living room"))
        val clock = VirtualTime()
        runBlocking(clock) { again.run() }
        // reported is already true, so the second reporter returns without any delay and waited
        // stays 0.
        assertEquals(0L, clock.waited)
    }

    @Test
    fun liveFeedHeightIsStoredAndPlaybackMovesToAnUnmeasuredFeed() {
        val feeds = listOf(
            FeedEntry("Feed 1", "https://cdn.sports.example/p6/a.m3u8", null),
            FeedEntry("Feed 2", "https://cdn.sports.example/p6/b.m3u8", null),
            FeedEntry("Feed 3", "https://cdn.sports.example/p6/c.m3u8", null)
        )
        val selected = ChipState(0)
        val reconnecting = mutableStateOf<String?>(null)
        val cache = ProgressCache()
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        // 720 is the height the listener works against; the first comment below uses it as 720 +
        // 40.
        val listener = PlaybackListener2(720, mutableStateOf(feeds), reconnecting, selected, cache, player)

        // A 480p picture on feed 1 is below 720 + 40: recorded, no move.
        listener.onVideoSizeChanged(i74(854, 480, 1f))
        // The measured height is also stored in StreamRepository, keyed by the feed entry.
        assertEquals(480, StreamRepository.getCachedQuality(feeds[0])!!.get().height)
        assertEquals(0, selected.intValue)

        // A 1080p picture: the next feed with no measured quality is tried (index 1, scroll 2).
        listener.onVideoSizeChanged(i74(1920, 1080, 1f))
        // The progress cache records 1080 for feed index 0, the feed that was measured.
        assertEquals(1080, cache[0])
        assertEquals(2, selected.intValue)

        // Any error but 1002 shows the reconnecting text and advances the selection.
        listener.onPlayerError(PlayerError("gone", null, 2001))
        assertEquals("Reconnecting…", reconnecting.value)
        assertEquals(3, selected.intValue)
        // State 3, READY, clears the reconnecting text.
        listener.onPlaybackStateChanged(3)
        assertNull(reconnecting.value)
    }

    @Test
    fun volumeLevelingStatusFollowsTheAudioTrack() {
        val status = mutableStateOf<String?>(null)
        // With leveling enabled and a null second argument, a 16-bit PCM track gives the
        // not-available text.
        VolumeLevelingController(true, null, status).onMediaChanged(PlayerEvent(), MediaItem2(android.media.AudioFormat.ENCODING_PCM_16BIT))
        assertEquals("Volume leveling isn't available on this device", status.value)

        val off = mutableStateOf<String?>("before")
        // With leveling disabled, the status is left as it was.
        VolumeLevelingController(false, null, off).onMediaChanged(PlayerEvent(), MediaItem2(android.media.AudioFormat.ENCODING_PCM_16BIT))
        assertEquals("before", off.value)
    }

    private fun sampleItem(): MediaItem =
        CollectionRepository.toMediaItem(JSONObject("{\"id\":1002,\"title\":\"Starfall Run\"}"), "movie", "t")!!

    @Test
    fun playerRoutesWithTheSameTitleAndEpisodeAreOneRoute() {
        val episode = Episode(7, 1, 2, "Two", "", null, null, null, 1, 2)
        val item = sampleItem()
        val a = PlayerState(item, episode, null, true, 0, 4)
        val b = PlayerState(item, episode, emptyList<Any>(), true, 0, 0)
        // a and b differ only in the third and sixth arguments yet are equal with equal hash
        // codes, so equality ignores those fields. Dropping the episode makes them unequal.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, PlayerState(item, null, emptyList<Any>(), true, 0, 0))
        assertTrue(a.toString().startsWith("Player(item="))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun playerPictureIsCapturedIntoABitmap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val surface = SurfaceView(activity)
        // The 64×36 layout size is the size the captured bitmap must have.
        activity.setContentView(surface, FrameLayout.LayoutParams(64, 36))
        shadowOf(Looper.getMainLooper()).idle()

        // The pending string tells a capture that has not finished apart from one that finished
        // with null.
        var captured: Any? = "pending"
        // suspendCoroutineUninterceptedOrReturn hands captureBitmap the raw continuation.
        // captureBitmap may either return a value directly or suspend and resume later.
        val capture: suspend () -> Any? = { suspendCoroutineUninterceptedOrReturn { c -> ContentUtils.captureBitmap(surface, c) } }
        capture.startCoroutine(Continuation(EmptyCoroutineContext) { captured = it.getOrThrow() })
        // Idling the looper lets the copy's callback run and resume the continuation.
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = captured as Bitmap
        assertEquals(64, bitmap.width)
        assertEquals(36, bitmap.height)

        // A view not laid out yet has nothing to copy.
        var none: Any? = "pending"
        val empty = SurfaceView(activity)
        val captureEmpty: suspend () -> Any? = { suspendCoroutineUninterceptedOrReturn { c -> ContentUtils.captureBitmap(empty, c) } }
        captureEmpty.startCoroutine(Continuation(EmptyCoroutineContext) { none = it.getOrThrow() })
        // No idle is needed here: for a view that was never laid out, captureBitmap has already
        // finished with null.
        assertNull(none)
    }

    @Test
    fun unavailableEpisodeAnnouncesAndMovesOnToTheNext() {
        val last = Episode(5, 1, 3, "Three", "", null, null, "2024-03-03", 1, 3)
        val next = Episode(5, 1, 4, "Four", "", null, null, "2024-03-10", 1, 4)
        val status = mutableStateOf<String?>(null)
        val played = ArrayList<Any>()
        // The play callback records its episode, list and from-start flag, so the test can check
        // exactly what was played.
        val task = FallbackSourceCoroutine(last, next, 0, { episode, list, fromStart -> played.add(listOf(episode, list, fromStart)) },
            listOf(next), mutableStateOf(true), status)
        val clock = VirtualTime()
        runBlocking(clock) { task.invoke(this) }
        // The status is built from both episodes' formatted air dates. One 2.5 s wait follows
        // before the callback plays the next episode from the start.
        assertEquals(last.formatAirDate() + " isn't available. Moving on to " + next.formatAirDate() + "\u2026", status.value)
        assertEquals(2500L, clock.waited)
        assertEquals(listOf(listOf(next, listOf(next), true)), played)

        // After five tries nothing more is announced.
        val tired = mutableStateOf<String?>(null)
        runBlocking(VirtualTime()) {
            // Starting at a retry count of 5 stops the task before it announces or plays anything.
            FallbackSourceCoroutine(last, next, 5, { _, _, _ -> played.add("again") }, emptyList<Any>(), mutableStateOf(true), tired).invoke(this)
        }
        assertNull(tired.value)
        assertEquals(1, played.size)
    }

    @Test
    fun liveSourceListIsMergedDedupedAndKeepsTheCurrentFeed() {
        val a = FeedEntry("Feed 1", "https://live.sports.example/p6/merge-a.m3u8", null)
        val b = FeedEntry("Feed 2", "https://live.sports.example/p6/merge-b.m3u8", null)
        val c = FeedEntry("Feed 3", "https://live.sports.example/p6/merge-c.m3u8", null)
        val items = mutableStateOf(listOf(a, b))
        val pager = ChipState(1)
        val cache = ProgressCache()
        // Index 0 has a measured height before the merge. The task clears the cache, since
        // positions can shift.
        cache[0] = 720
        val changed = mutableStateOf(false)
        val selection = mutableStateOf<Any?>("chosen")
        // The incoming list holds c, which is new, and a, which duplicates an existing entry.
        val task = FallbackSourceCoroutine(listOf(c, a), cache, mutableStateOf(true), items, pager, changed, selection)
        try {
            // With maxDelays = 1, the first wait passes and the next one cancels the task's loop.
            // runBlocking then throws CancellationException, which is caught.
            runBlocking(VirtualTime(maxDelays = 1)) { task.invoke(this) }
        } catch (ignored: kotlinx.coroutines.CancellationException) {
        }
        // The extra feed came in once, the duplicate of a did not, and b (the current feed) is still selected.
        val merged = items.value
        assertEquals(setOf(a.url, b.url, c.url), merged.map { it.url }.toSet())
        // The pager index is remapped so it still points at b in the merged list.
        assertEquals(b.url, merged[pager.intValue].url)
        assertTrue(changed.value)
        assertTrue(cache.isEmpty())
        assertNull(selection.value)
    }

    private fun stalledPlayer(): ExoPlayer {
        // Meant to play, but no source ever loads: the position stays at 0 and the state is idle.
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        player.setPlayWhenReady(true)
        return player
    }

    private class Advance(currentSource: String?, links: List<StreamLink>) {
        val retries = ChipState(0)
        val switches = ChipState(0)
        val index = ChipState(0)
        val measured = ChipState(720)
        val resumeAt = TimestampState(0L)
        val source = mutableStateOf(currentSource)
        val links = mutableStateOf(links)
        /**
         * The loaded URL starts at the first link, as a player would start it.
         */
        val url = mutableStateOf<String?>(links.firstOrNull()?.url)
        val error = mutableStateOf<String?>(null)
        val failed = mutableStateOf<Set<String?>>(emptySet())
        val advanced = mutableStateOf(false)

        fun advancer(player: ExoPlayer) = PlaybackAdvancer(
            true, false, player, mutableStateOf(true), mutableStateOf<String?>(null), retries, TimestampState(SystemClock.elapsedRealtime() - 60_000L), source,
            links, index, resumeAt, Any(), measured, url, error, failed, advanced, switches
        )
    }

    @Test
    fun stalledPlaybackMovesToTheNextLink() {
        val first = StreamLink("https://cdn.example/p6/one.m3u8", null, 1080, null, true, 0)
        val second = StreamLink("https://cdn.example/p6/two.m3u8", null, 720, null, true, 0)
        val state = Advance("Vidy", listOf(first, second))
        val clock = VirtualTime()
        runBlocking(clock) { state.advancer(stalledPlayer()).invoke() }
        // Waited 8 s (the start was long ago), then switched: the loader now loads the second link.
        assertEquals(8000L, clock.waited)
        assertEquals(1, state.retries.intValue)
        assertEquals(1, state.index.intValue)
        assertEquals(second.url, state.url.value)
        // The measured height is reset to 0 for the newly loaded link.
        assertEquals(0, state.measured.intValue)
        assertTrue(SourceFailures.names.contains("Vidy"))
        // The source stays current: it had another link, so only a link switch happened.
        assertEquals("Vidy", state.source.value)
    }

    @Test
    fun stalledLastLinkDropsItsSourceAndAStartingSourceGetsThirtySeconds() {
        val only = StreamLink("https://cdn.example/p6/only.m3u8", null, 1080, null, true, 0)
        val state = Advance("Streamex", listOf(only))
        runBlocking(VirtualTime()) { state.advancer(stalledPlayer()).invoke() }
        // On its only link the stalled source goes into the failed set, the current source is
        // cleared, advanced is set and the switch count rises to 1.
        assertEquals(setOf<String?>("Streamex"), state.failed.value)
        assertNull(state.source.value)
        assertTrue(state.advanced.value)
        assertEquals(1, state.switches.intValue)

        // PressPlayX is never dropped; and a source started under 3 s ago waits 30 s.
        val press = Advance("PressPlayX", listOf(only))
        val clock = VirtualTime()
        // Built inline with a start timestamp of now, so the source counts as started under 3 s
        // ago.
        val advancer = PlaybackAdvancer(true, false, stalledPlayer(), mutableStateOf(true), mutableStateOf<String?>(null), press.retries,
            TimestampState(SystemClock.elapsedRealtime()), press.source, press.links, press.index, press.resumeAt, Any(), press.measured,
            press.url, press.error, press.failed, press.advanced, press.switches)
        runBlocking(clock) { advancer.invoke() }
        assertEquals(30_000L, clock.waited)
        assertEquals("PressPlayX", press.source.value)
        assertTrue(press.failed.value.isEmpty())
    }

    @Test
    fun sourceThatNeverStartsIsReportedAndSwitched() {
        val context = RuntimeEnvironment.getApplication()
        AccountRepository(context)
        val first = StreamLink("https://cdn.example/p6/never.m3u8", null, 1080, null, true, 0)
        val second = StreamLink("https://cdn.example/p6/next.m3u8", null, 720, null, true, 0)
        val url = mutableStateOf<String?>(first.url)
        val attempts = ChipState(0)
        val index = ChipState(0)
        val title = "Never started " + System.nanoTime()
        runBlocking(VirtualTime()) {
            // The watchdog runs with the current source name set and two links. A player that
            // never starts makes it report the source and move to the second link.
            stallWatchdog(false, stalledPlayer(), title, url, attempts, mutableStateOf<String?>(null), TimestampState(0L),
                mutableStateOf<String?>("4KHDHub"), mutableStateOf(listOf(first, second)), index, Any(), ChipState(3),
                mutableStateOf<String?>(null), mutableStateOf<Set<String>>(emptySet()), mutableStateOf<Boolean?>(null), ChipState(0))
        }
        assertEquals(second.url, url.value)
        assertEquals(1, index.intValue)
        assertEquals(1, attempts.intValue)
        assertTrue(SourceFailures.names.contains("4KHDHub"))
    }

    private class Recovery(links: List<StreamLink>, source: String) {
        val stalls = ChipState(0)
        val pending = mutableStateOf<String?>(source)
        val playlist = mutableStateOf(links)
        val index = ChipState(0)
        val measured = ChipState(1080)
        val url = mutableStateOf<String?>(links.firstOrNull()?.url)
        val ignored = mutableStateOf<Set<String>>(emptySet())
        val resume = mutableStateOf(false)
        val recoveries = ChipState(0)

        fun run(player: ExoPlayer) {
            val action = StallRecoveryAction(false, player, "Recovery test", ChipState(5), mutableStateOf<String?>(null), stalls, pending,
                playlist, index, TimestampState(0L), Any(), measured, url, mutableStateOf<String?>(null), ignored, resume, recoveries, null)
            // action is invoked with runBlocking's scope and a raw continuation, so it may suspend
            // and later resume on runBlocking's loop. No VirtualTime is used here, so any delay
            // takes real time.
            runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { c -> action.invoke(this, c) } }
        }
    }

    @Test
    fun repeatedStallsMoveToTheNextLinkOrDropTheSource() {
        AccountRepository(RuntimeEnvironment.getApplication())
        val first = StreamLink("https://cdn.example/p6/r1.m3u8", null, 1080, null, true, 0)
        val second = StreamLink("https://cdn.example/p6/r2.m3u8", null, 720, null, true, 0)
        val state = Recovery(listOf(first, second), "Movix")
        state.run(stalledPlayer())
        assertEquals(1, state.stalls.intValue)
        // With a link left, the recovery counts one stall and moves to index 1, recording the
        // source as failed.
        assertEquals(1, state.index.intValue)
        assertEquals(second.url, state.url.value)
        assertTrue(SourceFailures.names.contains("Movix"))

        // On the last link the stalled source is dropped and playback resumes with another one.
        val last = Recovery(listOf(first), "Cinejoy")
        last.run(stalledPlayer())
        // On the last link the source is added to the ignored set, the pending source is cleared,
        // resume is set and the recovery count rises to 1.
        assertEquals(setOf("Cinejoy"), last.ignored.value)
        assertNull(last.pending.value)
        assertTrue(last.resume.value)
        assertEquals(1, last.recoveries.intValue)
    }
}
