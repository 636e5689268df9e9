/*
 * Runs one of 29 numbered background jobs, or a sleep-timer job for any other kind, chosen by the
 * byte given at construction. Each job reads up to three loosely typed slots and a flag, and casts
 * them to the types it expects. The receiver passed to invoke is, for many kinds, the producing or
 * coroutine scope the job writes into. Jobs reach shared objects declared further down: a provider
 * cache, a link extractor, a snapshot apply loop, and repositories that forward to the lateinit
 * details service. The helper factories turn captured slots into suspend blocks or flow
 * collectors, and SuspendTaskTypes declares the interfaces those jobs cast to.
 */
package unnamed

import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.launch
import unnamed.SuspendTaskTypes.SnapshotFlows as Splitter
import unnamed.SuspendTaskTypes.animateToEach as FlowEmitterAction
import org.json.JSONArray
import org.json.JSONObject

/**
 * The fields are positional slots whose meaning depends on kind. Building an instance with a
 * constructor that does not match its kind makes a branch cast throw ClassCastException. Because
 * it implements the suspend function type, an instance can be passed wherever a suspend (Any?) ->
 * Any? block is expected, as kind 9 does with kind 8.
 */
class SuspendTaskLambda(
    private val kind: Byte,
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
    private val toggle: Boolean = false
) : suspend (Any?) -> Any? {

    /**
     * Kind 21: the player goes in first, the episode in second and the queue in third. Together
     * with the flag, they decide whether the player loops.
     */
    constructor(player: ExoPlayer, episode: EpisodeKey?, toggle: Boolean, queue: PlaybackQueue?) :
        this(21, player, episode, queue, toggle)

    /**
     * Kind 15: first stays null, so the session, title and playing flag fill the later slots and
     * the toggle.
     */
    constructor(session: MediaSession?, title: String?, playing: Boolean) :
        this(15, null, session, title, playing)

    /**
     * Fills only third and leaves first and second null, for kinds such as 12 that read just the
     * third slot.
     */
    constructor(third: Any?, kind: Byte) : this(kind, null, null, third)

    /**
     * Fills second and third with first null; kind 9 uses this to wrap its holder and block as
     * kind 8.
     */
    constructor(second: Any?, third: Any?, kind: Byte) : this(kind, null, second, third)

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) : this(kind, first, second, third)

    /**
     * Kind 16: the URL sits in first, and the optional season and episode numbers sit in second
     * and third. A true flag makes the branch ignore both numbers.
     */
    constructor(url: String, toggle: Boolean, season: Int?, episode: Int?) :
        this(16, url, season, episode, toggle)

    /**
     * Kinds 3, 6, 7, 8, 10, 13, 17, 18 and 24 to 28 read the receiver; the others ignore it. Kinds
     * 4, 13, 16, 17 and 24 return a real value, and every other branch returns Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        // Emits the start interaction first and then disposes the optional handle, so the handle
        // stays registered until emit returns.
        0 -> {
            (first as InteractionSource).emit(second as InteractionStart)
            (third as CompletionHandle?)?.dispose()
            Unit
        }

        // The flag is cleared only after refreshSession returns. If the refresh throws, the flag
        // keeps its value and the exception propagates.
        1 -> {
            (first as ApiClient).refreshSession()
            (second as MutableFlowState<Boolean>).value = false
            Unit
        }

        // Posts a single play record to the stats endpoint, together with the client's device name
        // and id.
        2 -> {
            val api = second as ApiClient
            val play = third as JSONObject
            // Any throwable from building or sending is caught, and the response is discarded. The
            // branch returns Unit either way.
            runCatching {
                // The body looks like {"plays":[play],"device":name,"deviceId":id}, with the play
                // wrapped in a one-element array.
                val body = JSONObject().put("plays", JSONArray().put(play))
                    .put("device", api.deviceName).put("deviceId", api.deviceId)
                api.request("POST", "/v1/playstats", body) as JSONObject?
            }
            Unit
        }

        3 -> {
            // Kind 3 hands each new value of the model to the model's publish, along with the
            // producing scope and target.
            val scope = receiver as ValueProducerScope<Any?>
            val model = second as ObservedModel
            // A snapshot flow never completes on its own, so this collect suspends until the
            // producing scope is cancelled.
            Splitter.of(ModelReader(model, 1))
                .collect(StateCollector(scope, model, third as MutableFlowState<Any?>, 0))
            Unit
        }

        4 -> {
            // Resets the shared status before the lookup. The branch then sets fromCache on a hit
            // or failed on an error.
            val status = ProviderCache.status
            status.reset()
            val query = third as ProviderQuery
            runCatching {
                // The cache key joins the item key and the part. For example, key "abc" with part
                // 2 gives "abc|2", so each part of an item is cached separately.
                val key = query.item.key + "|" + query.part
                val cache = ProviderCache.entries
                val cached = cache[key]
                // An empty list stays valid for 1,200,000 ms (20 minutes) and a non-empty one for
                // 240,000 ms (4 minutes). For example, an entry with items that is 5 minutes old
                // is removed and fetched again.
                if (cached != null) {
                    // Empty results are kept longer than non-empty ones.
                    if (System.currentTimeMillis() - cached.timestamp
                        < (if (cached.items.isEmpty()) 1200000L else 240000L)
                    ) {
                        status.fromCache = true
                        // Returns from the runCatching block only, so the cached list becomes the
                        // branch result.
                        return@runCatching cached.items
                    }
                    // A stale entry is removed before fetching, so a fetch that throws leaves no
                    // entry for this key.
                    cache.remove(key)
                }
                // The fetch runs in a child coroutineScope, and its result, even null, is what
                // gets cached and returned.
                val list = coroutineScope(ProviderFetchBlock(query, null)) as List<*>?
                if (cache.size > 128) {
                    cache.clear()
                }
                // The timestamp is taken when the result is stored, after the fetch, so the
                // validity window starts then.
                cache[key] = CacheEntry(System.currentTimeMillis(), list)
                list
            }.getOrElse {
                // Cancellation is rethrown, so a cancelled caller does not get an empty result.
                // Any other error sets failed and yields an empty list.
                if (it is CancellationException) throw it
                Objects.toString(query.item.sources.reversed())
                ProviderCache.status.failed = true
                emptyList<Any?>()
            }
        }

        5 -> {
            // Kind 5 returns at once when the child has no bounds or is already fully visible.
            // Otherwise it suspends on a request placed in the node's queue.
            val host = first as BringIntoViewHost
            val node = host.viewNode
            // The provider is re-evaluated on each call, so the check and the request both read
            // the child's current bounds.
            val localRect = ChildRectProvider(host, second as ChildLayout, third as BoundsSource)
            val bounds = localRect()
            if (bounds != null && !node.isFullyVisible(bounds)) {
                // Apart from the null-bounds case below, this branch never resumes the
                // continuation itself. It stays suspended until it is resumed or cancelled through
                // the queue.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = IntoViewRequest(localRect, continuation)
                    val queue = node.requestQueue
                    val requests = queue.requests
                    val requestBounds = localRect()
                    if (requestBounds == null) {
                        continuation.resume(Unit)
                    } else {
                        // The handler is registered before the request is queued, so a
                        // cancellation always takes the request back out of the queue.
                        continuation.invokeOnCancellation(CallbackLambda(queue, request, 10))
                        // Newest requests sit at the end; insert after the first one this request fully contains.
                        run enqueue@{
                            // Walks from the last request to the first. Example: with
                            // A(0,0,100,100) at index 0, B(0,0,50,50) at index 1 and a new request
                            // R(10,10,40,40), R∩B equals R, so R is inserted at index 2.
                            for (index in (0 until requests.size).reversed()) {
                                // A request whose bounds are currently null is skipped but left in
                                // the queue.
                                val otherBounds = requests[index].currentBounds() ?: continue
                                val overlap = requestBounds.intersect(otherBounds)
                                // Bounds is a data class, so this compares all four edges.
                                // Equality means the other request fully contains this one.
                                if (overlap == requestBounds) {
                                    requests.add(index + 1, request)
                                    return@enqueue
                                }
                                // If neither request contains the other, every request from this
                                // index to the end is cancelled, and the walk continues toward
                                // index 0.
                                if (overlap != otherBounds) {
                                    val cause = CancellationException(
                                        "bringIntoView call interrupted by a newer, non-overlapping call"
                                    )
                                    // Cancels from the end of the list down to the current index,
                                    // all with the same cause.
                                    for (cancelIndex in requests.size - 1 downTo index) {
                                        requests[cancelIndex].continuation.cancel(cause)
                                    }
                                }
                            }
                            // Reached only when no queued request contains the new one; it then
                            // goes to index 0.
                            requests.add(0, request)
                        }
                        // The animation is started with zero delay only when none is running, so a
                        // second one is not started alongside it.
                        if (!node.isAnimating) {
                            node.startAnimation(0L)
                        }
                    }
                }
            }
            Unit
        }

        6 -> {
            // Kind 6 runs the source's producer in a new coroutine that sends into a fresh
            // channel, and forwards every received value to the collector.
            val scope = receiver as CoroutineScope
            val collector = second as ValueCollector
            val source = third as ChannelSource
            val context = source.context
            val capacity = source.capacity
            // An optional channel (-3) is produced with the default buffer (-2).
            val produceCapacity = if (capacity == -3) -2 else capacity
            val overflow = source.overflow
            val block = SuspendCallLambda(source, null, 7)
            // Capacity and overflow follow the kotlinx Channel factory. For example, capacity 0
            // gives a rendezvous channel, where each send waits for a receive.
            val channel = Channel<Any?>(produceCapacity, overflow)
            // The scope's context is merged with the source's context, and the source's elements
            // win where both set one.
            val producer = ProducerTask(scope.newCoroutineContext(context), channel)
            // ATOMIC start means the block begins running even if the scope is cancelled before
            // dispatch, so Producer's finally still closes the channel.
            producer.start(CoroutineStart.ATOMIC, producer, block)
            // With consume true, the channel is cancelled when emitAll exits, even when the
            // collector throws, which makes further sends from the producer fail.
            ChannelEmitter.emitAll(collector, producer, true)
            Unit
        }

        7 -> {
            val state = receiver as ValueProducerScope<Any?>
            // A null request skips loading and publishes null, which replaces any earlier value.
            val request = third as LoadRequest?
            var loaded: LoadedItem? = null
            if (request != null) {
                loaded = ItemLoader.load(request) as LoadedItem?
            }
            state.value = loaded
            Unit
        }

        8 -> {
            // The flag is true exactly while the block runs. The finally resets it even when the
            // block throws or is cancelled.
            val scrolling = (second as ScrollStateHolder).scrollingFlag
            scrolling.value = true
            try {
                (third as suspend (Any?) -> Any?)(receiver as FlowValue)
            } finally {
                scrolling.value = false
            }
            Unit
        }

        9 -> {
            val holder = first as ScrollStateHolder
            val mutex = holder.mutex
            val scope = holder.scrollScope
            val priority = second as ScrollPriority
            // Wraps the block as kind 8, with the holder in second, so the scrolling flag brackets
            // the block.
            val guarded = SuspendTaskLambda(holder, third, 8.toByte())
            // The block runs while holding the holder's mutex, so two kind 9 calls on one holder
            // never run their blocks at once. The holder's scrollScope becomes the block's
            // argument.
            coroutineScope(MutateWithBlock(priority, mutex, guarded, scope, null))
            Unit
        }

        10 -> {
            val state = receiver as ValueProducerScope<Any?>
            // The value is cleared to null first, so observers see null while the search runs.
            state.value = null
            val query = third as MutableFlowState<String?>
            // A thrown failure becomes an empty list, but a null search result is published as
            // null.
            val result = runCatching { SearchRepository.search(query.value) as List<*>? }
            state.value = result.getOrElse { emptyList<Any?>() }
            Unit
        }

        11 -> {
            (first as InteractionSource).emit(second as InteractionStop)
            (third as CompletionHandle?)?.dispose()
            Unit
        }

        12 -> {
            // Each Unit received triggers one check. The loop ends when the channel closes, and
            // consumeEach cancels the channel if the loop throws.
            val channel = third as ReceiveChannel<Unit>
            channel.consumeEach {
                // The pending flag is cleared before the check, so a signal arriving during the
                // check can set it again.
                SnapshotSignals.pending.set(false)
                // The check runs under the registry lock. With the registry declared below, it
                // always yields true, so each signal sends apply notifications.
                val hasChanges = synchronized(SnapshotRegistry.lock) {
                    val state = SnapshotRegistry.globalSnapshot.pendingState
                    state != null && state.hasPendingChanges()
                }
                if (hasChanges) {
                    SnapshotRegistry.advanceGlobalSnapshot()
                }
            }
            Unit
        }

        13 -> {
            val scope = receiver as CoroutineScope
            val entries = second as List<Pair<String, Number>>
            val loader = third as BatchLoader
            // Starts one async load per entry at once in the receiver scope. The count is narrowed
            // with toInt, so 3.9 becomes 3.
            val jobs = entries.map { (key, count) ->
                scope.async(block = BatchLoadBlock(loader, key, count.toInt(), null))
            }
            // awaitAll returns the results in entry order and throws as soon as any load fails.
            jobs.awaitAll()
        }

        14 -> {
            val model = second as LibraryViewModel
            val newEpisodes = model.newEpisodes
            // Today's date is read once, so every episode is compared against the same day.
            val today = LocalDate.now()
            // Looks up each show's latest episode in a child scope. Shows without one give null
            // and are dropped by filterNotNull.
            val found = coroutineScope(EpisodeLookupBlock(third as List<*>, null, 1))
                as Iterable<Pair<CatalogItem, EpisodeInfo>?>
            // An episode also needs recorded progress under 0.95, read by the key
            // externalId:season:episode. Missing progress counts as 0, and for example "x1:2:5" at
            // 0.96 is excluded.
            val recent = found.filterNotNull().filter { (show, episode) ->
                val airDate = episode.airDate
                // Keeps episodes that aired today or up to 21 days ago. An episode aired 21 days
                // ago passes, 22 days ago fails, and a future or missing date fails.
                if (airDate == null || airDate.isAfter(today) || ChronoUnit.DAYS.between(airDate, today) > 21L) {
                    false
                } else {
                    val progress = model.watchProgress["${show.externalId}:${episode.season}:${episode.episode}"] as Float?
                    (progress ?: 0.0f) < 0.95f
                }
            }
            // The list is sorted before mapping. The subtitle for season 2, episode 5, titled
            // Pilot, reads "S2:E5 · Pilot", and each copy gets the id new-<externalId>.
            val items = recent.sortedWith(ItemComparator(16)).map { (show, episode) ->
                val subtitle = TextFormat.numbered(episode.season, episode.episode, "S", ":E", " \u00b7 ")
                    .append(episode.title).toString()
                // The episode image is used when present and falls back to the show's image.
                CatalogItem.copyOf(
                    show, "new-${show.externalId}", subtitle, null, null, episode.imageUrl ?: show.imageUrl,
                    null, "New Episode", null, null, 0L, null, false, 2096314
                )
            }
            // The old list is replaced only after every lookup has finished, so a lookup that
            // throws leaves it untouched.
            newEpisodes.clear()
            newEpisodes.addAll(items)
            Unit
        }

        15 -> {
            // Publishes the title and play state to the session. A null session turns both calls
            // into no-ops.
            val session = second as MediaSession?
            val title = third as String?
            val playing = toggle
            // Any exception thrown by the session is caught and the branch still returns Unit.
            runCatching {
                session?.setMetadata(
                    MediaMetadata.Builder().putString("android.media.metadata.TITLE", title).build()
                )
                // Position is -1, and speed is 1.0 while playing and 0.0 otherwise. The state code
                // follows the same flag.
                session?.setPlaybackState(
                    PlaybackState.Builder().setActions(518L)
                        .setState(if (!playing) 2 else 3, -1L, if (playing) 1.0f else 0.0f).build()
                )
            }
            Unit
        }

        16 -> {
            // Kind 16 fetches JSON from the URL and returns the distinct http(s) links matching
            // the requested season and episode, or an empty list.
            val empty = emptyList<Any?>()
            val url = first as String
            val status = LinkExtractor.status
            val body: String? = try {
                val headers = Collections.singletonMap(
                    "User-Agent",
                    "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
                )
                val response = HttpFetcher.fetch(url, headers, 900000)
                // A 403 or any code of 500 and up sets failed; other errors such as 404 do not.
                // Only a 2xx body is read.
                if (response.code >= 500 || response.code == 403) {
                    status.failed = true
                }
                // The body is decoded as UTF-8, and a non-2xx response leaves it null.
                if (response.code in 200..299) String(response.body, Charsets.UTF_8) else null
            } catch (e: Exception) {
                // Any exception also sets failed and leaves the body null, so the branch returns
                // the empty list.
                status.failed = true
                null
            }
            var links: Any? = null
            if (body != null) {
                // With the toggle set, both numbers are discarded, so links from the whole
                // document are returned.
                var season = second as Int?
                var episode = third as Int?
                if (toggle) {
                    season = null
                }
                if (toggle) {
                    episode = null
                }
                // A body that does not parse as a JSON object gives the empty list.
                val json = runCatching { JSONObject(body) }.getOrNull()
                if (json != null) {
                    val found = LinkedHashSet<String>()
                    // Without both numbers, links are gathered from the entire document.
                    if (season == null || episode == null) {
                        LinkExtractor.collect(json, found)
                        links = found.toList()
                    } else if (!json.has("season") || json.optInt("season", season) == season) {
                        var bestSeason: Int? = null
                        val search = json.optJSONObject("search")
                        if (search != null) {
                            val bestMatch = search.optJSONObject("bestMatch")
                            if (bestMatch != null) {
                                // A bestMatch seasonNumber must also match. For example, requested
                                // season 2 with bestMatch seasonNumber 3 returns the empty list.
                                bestSeason = bestMatch.optInt("seasonNumber", season)
                            }
                        }
                        if (bestSeason == null || bestSeason == season) {
                            // Two layouts are read: an episodes object keyed by the episode number
                            // as text, such as "5", or a data array of items.
                            val episodes = json.optJSONObject("episodes")
                            if (episodes != null) {
                                val entry = episodes.optJSONObject(episode.toString())
                                if (entry != null) {
                                    LinkExtractor.collect(entry, found)
                                }
                                links = found.toList()
                            } else {
                                val data = json.optJSONArray("data")
                                if (data != null) {
                                    for (index in 0 until data.length()) {
                                        val item = data.optJSONObject(index)
                                        // Missing season_number or episode_number fields default
                                        // to the requested values, so items without them match.
                                        if (item != null && item.optInt("season_number", season) == season &&
                                            item.optInt("episode_number", episode) == episode
                                        ) {
                                            LinkExtractor.collect(item, found)
                                        }
                                    }
                                }
                                links = found.toList()
                            }
                        } else {
                            links = empty
                        }
                    } else {
                        links = empty
                    }
                } else {
                    links = empty
                }
            }
            // links is still null only when the body was null, and then the empty list is
            // returned.
            links ?: empty
        }

        17 -> {
            val sink = receiver as ProgressSink
            val entry = second as ContinueEntry?
            var count = 0
            if (entry != null) {
                // Returns the count reported by refreshItem for the entry. A null entry returns 0
                // without refreshing anything.
                count = ((third as LibraryViewModel).refreshItem(entry.id, false, sink) as Number).toInt()
            }
            count
        }

        18 -> {
            val state = receiver as ValueProducerScope<Any?>
            val key = third as DetailsKey
            // A failure publishes null, the same as a missing result.
            val result = runCatching { MetadataRepository.loadDetails(key.id) as MediaDetails? }
            state.value = result.getOrNull()
            Unit
        }

        19 -> {
            val target = third as MutableFlowState<String?>
            // Nothing is caught here: a failure propagates to the caller and the target keeps its
            // old value.
            target.value = MetadataRepository.resolveTitle(second as CatalogItem) as String?
            Unit
        }

        20 -> {
            // Waits at most 25,000 ms for the resolver. A timeout or a null result gives an empty
            // list.
            val options = withTimeoutOrNull(25000L, SuspendCallLambda(third as StreamResolver, null, 26))
                as List<StreamOption>? ?: emptyList()
            options.map { it.quality }.toString()
            // The entry keyed by first is written only when options exist, so an empty result
            // keeps any earlier entry.
            if (options.isNotEmpty()) {
                (second as ObservableMap<String, Any?>).put(first as String, options)
            }
            Unit
        }

        21 -> {
            val player = first as ExoPlayer
            // Loop the current item only when nothing else is queued to play next.
            val repeatMode = if (second as EpisodeKey? == null && !toggle && third as PlaybackQueue? == null) {
                Player.REPEAT_MODE_ONE
            } else {
                Player.REPEAT_MODE_OFF
            }
            // Example: with no episode, toggle false and no queue, the item repeats. A non-null
            // episode or queue, or a set toggle, turns repeat off.
            player.repeatMode = repeatMode
            Unit
        }

        22 -> {
            val target = third as MutableFlowState<EpisodeDetails?>
            // A null key publishes null. Otherwise the episode is loaded by show id, season and
            // episode.
            val key = second as EpisodeKey?
            var details: EpisodeDetails? = null
            if (key != null) {
                details = EpisodeRepository.loadEpisode(key.showId, key.season, key.episode) as EpisodeDetails?
            }
            target.value = details
            Unit
        }

        23 -> {
            val img = first as MutableFlowState<Boolean>
            val flag = second as MutableFlowState<Boolean>
            val unit = third as MutableFlowState<Boolean>

            // The first flag is set at once. It is cleared after 4,000 ms only when, at entry, the
            // second flag is true and the third is false.
            img.value = true

            if (flag.value && !unit.value) {
                // If cancelled during the delay, the first flag stays true.
                delay(4000L)
                img.value = false
            }
            Unit
        }

        24 -> {
            val flow = receiver as CoroutineScope
            val host = second as TaskHost
            val duration = third as TaskOwner
            // The host's task runs async on the dispatcher read from the environment's lazy value,
            // which must be a CoroutineContext or the cast throws.
            val task = flow.async(
                host.environment.dispatcher.value as CoroutineContext,
                block = HostTaskBlock(host, duration, null, 1)
            )
            // Binding hands back the same Deferred, so the branch suspends until the task
            // finishes, returns its result, and rethrows its failure.
            JobBindings.bind(duration, task).result().await()
        }

        25 -> {
            val scope = receiver as CoroutineScope
            val sink = second as EmitterHolder
            val elapsed = third as ChannelHolder
            // Delegates to the holder's emit, passing the receiver scope and the third slot.
            sink.emit(scope, elapsed)
            Unit
        }

        26 -> {
            val data = receiver as GestureScope
            val projection = second as GestureDispatcher
            // When the dispatcher calls the callback, it stores the receiver into the scroll
            // logic's outerScope.
            projection.dispatch(GestureCallback(data, third as ScrollLogic, 14))
            Unit
        }

        27 -> {
            val chunk = receiver as FlowValue
            val scroll = second as ScrollLogic
            // outerScope is set before the block runs, so the block can read it. The block
            // receives the logic's gesture scope as its argument.
            scroll.outerScope = chunk
            val streamer = third as suspend (Any?) -> Any?
            streamer(scroll.gestureScope)
            Unit
        }

        28 -> {
            val self = receiver as CoroutineScope
            val temp = first as StateValue<*>
            // Watches the state's value as a snapshot flow and animates the Animatable in second
            // toward each new value, launching in the receiver scope. The collect suspends until
            // cancelled.
            val coll = Splitter.of(StateReader(temp, 1))
            val collector = FlowEmitterAction(second, self, 3)
            coll.collect(collector)
            Unit
        }

        else -> {
            // Every kind outside 0 to 28, including negative bytes, runs the sleep timer. A
            // setting of 0 minutes skips it entirely.
            val minutes = (first as SettingsStore).sleepTimer.minutes()
            if (minutes != 0) {
                val phase = second as PlayerPhase
                // The finished, stopped, failed and idle phases skip the wait, so the flag is not
                // set.
                if (phase !is FinishedPhase && phase !is StoppedPhase && phase !is FailedPhase && phase != IdlePhase) {
                    // minutes times 60000L is computed as Long, so 15 minutes waits 900,000 ms
                    // without Int overflow. A negative setting waits no time.
                    delay(minutes * 60000L)
                    val target = third as MutableFlowState<Boolean>
                    TimerDefaults.clock
                    target.value = true
                }
            }
            Unit
        }
    }
}

// The names the kinds read, joined to the tree's classes where one does the job (HttpFetch, FailureFlag,
// CacheEntry, AccountRepository, MediaItem's store, the served runtime's ProduceStateScope/State/snapshotFlow).
// Java builds kinds 2 (PlaybackStats) and 28 (CaseDispatch) only; for the other kinds no class in the tree
// plays the part yet, so their types are declared below (SuspendTaskTypes) by the members the kinds read.
private typealias ValueProducerScope<T> = androidx.compose.runtime.ProduceStateScope<T>
private typealias StateValue<T> = androidx.compose.runtime.State<T>
private typealias CompletionHandle = kotlinx.coroutines.DisposableHandle
private typealias HttpFetcher = HttpFetch
private typealias ObservableMap<K, V> = MutableMap<K, V>
private typealias ProviderCache = StlProviderCache
private typealias LinkExtractor = StlLinkExtractor
private typealias ChannelEmitter = StlChannelEmitter
private typealias ItemLoader = StlItemLoader
private typealias SearchRepository = StlSearchRepository
private typealias SnapshotSignals = StlSnapshotSignals
private typealias SnapshotRegistry = StlSnapshotRegistry
private typealias TextFormat = StlTextFormat
private typealias MetadataRepository = StlMetadataRepository
private typealias EpisodeRepository = StlEpisodeRepository
private typealias JobBindings = StlJobBindings
private typealias TimerDefaults = StlTimerDefaults
private typealias IdlePhase = StlIdlePhase
private typealias FlowValue = Any
private typealias InteractionSource = SuspendTaskTypes.InteractionSource
private typealias InteractionStart = SuspendTaskTypes.Interaction
private typealias InteractionStop = SuspendTaskTypes.Interaction
private typealias ObservedModel = SuspendTaskTypes.ObservedModel
private typealias ProviderQuery = SuspendTaskTypes.ProviderQuery
private typealias BringIntoViewHost = SuspendTaskTypes.BringIntoViewHost
private typealias ChildLayout = SuspendTaskTypes.ChildLayout
private typealias BoundsSource = SuspendTaskTypes.BoundsSource
private typealias IntoViewRequest = SuspendTaskTypes.IntoViewRequest
private typealias ValueCollector = SuspendTaskTypes.ValueCollector
private typealias ChannelSource = SuspendTaskTypes.ChannelSource
private typealias LoadRequest = SuspendTaskTypes.LoadRequest
private typealias LoadedItem = Any
private typealias ScrollStateHolder = SuspendTaskTypes.ScrollStateHolder
private typealias ScrollPriority = SuspendTaskTypes.ScrollPriority
private typealias BatchLoader = SuspendTaskTypes.BatchLoader
private typealias LibraryViewModel = SuspendTaskTypes.LibraryViewModel
private typealias CatalogItem = SuspendTaskTypes.CatalogItem
private typealias EpisodeInfo = SuspendTaskTypes.EpisodeInfo
private typealias ProgressSink = Any
private typealias ContinueEntry = SuspendTaskTypes.ContinueEntry
private typealias DetailsKey = SuspendTaskTypes.DetailsKey
private typealias StreamResolver = SuspendTaskTypes.StreamResolver
private typealias StreamOption = SuspendTaskTypes.StreamOption
private typealias EpisodeKey = SuspendTaskTypes.EpisodeKey
private typealias EpisodeDetails = Any
private typealias PlaybackQueue = Any
private typealias TaskHost = SuspendTaskTypes.TaskHost
private typealias EmitterHolder = SuspendTaskTypes.EmitterHolder
private typealias ChannelHolder = Any
private typealias GestureScope = Any
private typealias GestureDispatcher = SuspendTaskTypes.GestureDispatcher
private typealias ScrollLogic = SuspendTaskTypes.ScrollLogic
private typealias SettingsStore = SuspendTaskTypes.SettingsStore
private typealias PlayerPhase = Any
private typealias FinishedPhase = SuspendTaskTypes.FinishedPhase
private typealias StoppedPhase = SuspendTaskTypes.StoppedPhase
private typealias FailedPhase = SuspendTaskTypes.FailedPhase


/** Kind 28's reader: the state's current value. */
private fun StateReader(state: StateValue<*>, kind: Int): () -> Any? = { state.value }

/** Kind 3's reader: the model's current value. */
private fun ModelReader(model: ObservedModel, kind: Int): () -> Any? = { model.current() }

/** Kind 3's collector: each value the model shows is handed to the model's own update of the produced state. */
private fun StateCollector(scope: ValueProducerScope<Any?>, model: ObservedModel, target: MutableFlowState<Any?>, kind: Int) =
    kotlinx.coroutines.flow.FlowCollector<Any?> { value -> model.publish(value, scope, target) }

/** Kind 4's cache: one entry per item part, and the lookup's outcome flags. */
internal object StlProviderCache {
    /**
     * A single status shared by all kind 4 lookups, reset at the start of each one.
     */
    val status = FailureFlag()
    /**
     * A concurrent map, so lookups on different coroutines can read and write entries without
     * external locking.
     */
    val entries = java.util.concurrent.ConcurrentHashMap<String, CacheEntry>()
}

/** Kind 4's fetch: the query's own lookup, run in the coroutine scope. */
private fun ProviderFetchBlock(query: ProviderQuery, unused: Any?): suspend CoroutineScope.() -> Any? = { query.fetch(this) }

/** Kind 16's link collector: every http(s) URL found anywhere in the JSON, in document order. */
internal object StlLinkExtractor {
    /**
     * Set by kind 16 on a 403, a code of 500 or more, or an exception.
     */
    val status = FailureFlag()

    /**
     * Recurses through objects and arrays. With a LinkedHashSet, the same URL found under two keys
     * is kept once, at its first position. Other strings, numbers and nulls are ignored.
     */
    fun collect(json: Any?, found: MutableSet<String>) {
        when (json) {
            is JSONObject -> json.keys().forEach { collect(json.opt(it), found) }
            is JSONArray -> for (index in 0 until json.length()) collect(json.opt(index), found)
            is String -> if (json.startsWith("http://") || json.startsWith("https://")) found.add(json)
        }
    }
}

/** Kind 5's bounds of the child: its layout's rect in the host, or null once it has none. */
private fun ChildRectProvider(host: BringIntoViewHost, child: ChildLayout, bounds: BoundsSource): () -> SuspendTaskTypes.Bounds? =
    { host.boundsOf(child, bounds) }

/** Kind 5's cancellation handler: a cancelled request leaves the queue. */
private fun CallbackLambda(queue: SuspendTaskTypes.RequestQueue, request: IntoViewRequest, kind: Int): (Throwable?) -> Unit =
    { queue.requests.remove(request) }

/** Kinds 20 and 6: the resolver's lookup / the source's producer block. */
private fun SuspendCallLambda(source: Any, unused: Any?, kind: Int): suspend CoroutineScope.() -> Any? = {
    if (kind == 26) (source as StreamResolver).resolve() else (source as ChannelSource).produce((this as SuspendTaskTypes.Producer).channel)
}

/** Kind 6's producer coroutine: the source's block sends into the channel, which the collector drains. */
private fun ProducerTask(context: CoroutineContext, channel: Channel<Any?>) = SuspendTaskTypes.Producer(context, channel)

internal object StlChannelEmitter {
    // Forwards each value until the channel closes. A channel closed with a cause makes the loop
    // rethrow that cause.
    suspend fun emitAll(collector: ValueCollector, producer: SuspendTaskTypes.Producer, consume: Boolean) {
        try {
            for (value in producer.channel) collector.emit(value)
        } finally {
            if (consume) producer.channel.cancel()
        }
    }
}

/** Kind 7's loader. */
internal object StlItemLoader {
    suspend fun load(request: LoadRequest): Any? = request.load()
}

/** Kind 9: runs the guarded block under the holder's mutex (MutatorMutex.mutateWith). */
private fun MutateWithBlock(priority: ScrollPriority, mutex: kotlinx.coroutines.sync.Mutex, block: SuspendTaskLambda, scope: Any?, unused: Any?): suspend CoroutineScope.() -> Any? =
    { mutex.withLock { block(scope) } }

/**
 * Locks without an owner and unlocks in finally. If lock throws on cancellation, the try is never
 * entered, so unlock only follows a successful lock.
 */
private suspend fun <T> kotlinx.coroutines.sync.Mutex.withLock(action: suspend () -> T): T {
    lock(null)
    try {
        return action()
    } finally {
        unlock(null)
    }
}

/** Kind 10's search: the catalogue's title search (movies and series). */
internal object StlSearchRepository {
    /**
     * Forwards to the details service. If it is unassigned, the lateinit read throws, and kind 10
     * turns that into an empty list.
     */
    suspend fun search(query: String?): Any? = SuspendTaskTypes.details.search(query)
}

/** Kind 12: the global snapshot's apply loop (Compose's GlobalSnapshotManager) on the served runtime. */
internal object StlSnapshotSignals {
    /**
     * Kind 12 clears it on each signal it receives.
     */
    val pending = java.util.concurrent.atomic.AtomicBoolean(false)
}

/**
 * globalSnapshot and pendingState both return this object, and hasPendingChanges returns true, so
 * each kind 12 signal calls Snapshot.sendApplyNotifications.
 */
internal object StlSnapshotRegistry {
    val lock = Any()
    val globalSnapshot = this
    /** The served runtime keeps the pending state private: sendApplyNotifications checks it itself. */
    val pendingState: SnapshotRegistry? get() = this
    fun hasPendingChanges() = true
    fun advanceGlobalSnapshot() = androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
}

/** Kind 13: one load of a batch entry. */
private fun BatchLoadBlock(loader: BatchLoader, key: String, count: Int, unused: Any?): suspend CoroutineScope.() -> Any? =
    { loader.load(key, count) }

/** Kind 14: each show's latest aired episode (null when it has none). */
private fun EpisodeLookupBlock(shows: List<*>, unused: Any?, kind: Int): suspend CoroutineScope.() -> Any? = {
    shows.map { show -> (show as CatalogItem).latestEpisode()?.let { Pair(show, it) } }
}

internal object StlTextFormat {
    /** "S1:E3 · " style label: prefix + season + separator + episode + suffix. */
    fun numbered(season: Int, episode: Int, prefix: String, separator: String, suffix: String) =
        StringBuilder().append(prefix).append(season).append(separator).append(episode).append(suffix)
}

/** Kinds 18, 19: the details service. */
internal object StlMetadataRepository {
    /**
     * Both forward to the details service, which must be assigned before kinds 18 and 19 run.
     */
    suspend fun loadDetails(id: Any?): Any? = SuspendTaskTypes.details.loadDetails(id)
    suspend fun resolveTitle(item: CatalogItem): Any? = SuspendTaskTypes.details.resolveTitle(item)
}

/** Kind 22: one episode's details. */
internal object StlEpisodeRepository {
    /**
     * Forwards to the details service, which must be assigned before kind 22 runs.
     */
    suspend fun loadEpisode(showId: Any?, season: Int, episode: Int): Any? = SuspendTaskTypes.details.loadEpisode(showId, season, episode)
}

/** Kind 24: the host's task bound to its owner. */
private fun HostTaskBlock(host: TaskHost, owner: TaskOwner, unused: Any?, kind: Int): suspend CoroutineScope.() -> Any? = { host.run(owner) }

internal object StlJobBindings {
    fun bind(owner: TaskOwner, task: kotlinx.coroutines.Deferred<Any?>) = SuspendTaskTypes.Binding(task)
}

/** Kind 26: the gesture callback hands the scroll logic the dispatcher's scope. */
private fun GestureCallback(scope: GestureScope, logic: ScrollLogic, kind: Int): (Any?) -> Unit = { logic.outerScope = scope }

internal object StlTimerDefaults {
    /**
     * Reads the wall clock in milliseconds on every access.
     */
    val clock get() = System.currentTimeMillis()
}

/**
 * The else branch compares the phase to this object by equality rather than by type.
 */
internal object StlIdlePhase

/**
 * Declares the types each kind casts its slots to, plus the details service that the repositories
 * forward to.
 */
object SuspendTaskTypes {
    /** `snapshotFlow` (kinds 3 and 28 read `Splitter.of(reader)`). */
    object SnapshotFlows {
        /**
         * snapshotFlow runs the reader and emits again whenever a state it read changes to an
         * unequal value.
         */
        fun <T> of(reader: () -> T): kotlinx.coroutines.flow.Flow<T> = androidx.compose.runtime.snapshotFlow(reader)
    }

    /**
     * Kind 28's collector (animate-as-state): every new target value starts, in the effect's scope, an
     * animation of the Animatable (CaseDispatch's ScopeHelper) towards it.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun animateToEach(animatable: Any?, scope: CoroutineScope, kind: Int) =
        kotlinx.coroutines.flow.FlowCollector<Any?> { value ->
            val target = animatable as androidx.compose.animation.core.Animatable<Any?, *>
            // Values equal to the current target start no animation. A newer animateTo on the same
            // Animatable cancels the one already running.
            if (value != target.targetValue) {
                scope.launch { target.animateTo(value) }
            }
        }

    enum class ScrollPriority { Default, UserInput, PreventUserInput }
    interface ValueCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
    interface Interaction
    interface InteractionSource { suspend fun emit(interaction: Interaction) }
    /**
     * current supplies kind 3's watched value, and publish decides how each value reaches the
     * produced state and the target.
     */
    interface ObservedModel {
        fun current(): Any?
        fun publish(value: Any?, scope: androidx.compose.runtime.ProduceStateScope<Any?>, target: MutableFlowState<Any?>)
    }
    class Item(val key: String, val sources: List<Any?>)
    interface ProviderQuery {
        val item: Item
        val part: Int
        suspend fun fetch(scope: CoroutineScope): Any?
    }
    /**
     * Example: intersect on (0,0,10,10) and (20,0,30,10) gives (20,0,10,10). That box is inverted
     * and equals neither input, so kind 5 treats the pair as non-overlapping.
     */
    data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        fun intersect(other: Bounds) = Bounds(
            maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom)
        )
    }
    interface ChildLayout
    interface BoundsSource
    /**
     * Holds a bounds provider rather than a fixed rect, so each comparison in kind 5 reads current
     * bounds.
     */
    class IntoViewRequest(val bounds: () -> Bounds?, val continuation: kotlinx.coroutines.CancellableContinuation<Unit>) {
        fun currentBounds() = bounds()
    }
    /**
     * The ordered list that kind 5 inserts into and that its cancellation handler removes from.
     */
    class RequestQueue { val requests = ArrayList<IntoViewRequest>() }
    interface ViewNode {
        val requestQueue: RequestQueue
        val isAnimating: Boolean
        fun isFullyVisible(bounds: Bounds): Boolean
        fun startAnimation(delayMillis: Long)
    }
    interface BringIntoViewHost {
        val viewNode: ViewNode
        fun boundsOf(child: ChildLayout, bounds: BoundsSource): Bounds?
    }
    interface ChannelSource {
        val context: CoroutineContext
        val capacity: Int
        val overflow: kotlinx.coroutines.channels.BufferOverflow
        suspend fun produce(channel: kotlinx.coroutines.channels.SendChannel<Any?>)
    }
    /** A producer coroutine: runs the block (receiver: this producer) in its context, then closes the channel. */
    class Producer(override val coroutineContext: CoroutineContext, val channel: Channel<Any?>) : CoroutineScope {
        /**
         * Launches in the producer's own context. The channel is closed in finally, with the
         * failure as cause or normally on success, so emitAll's loop always ends.
         */
        fun start(start: CoroutineStart, receiver: Producer, block: suspend CoroutineScope.() -> Any?) {
            launch(start = start) {
                var cause: Throwable? = null
                try {
                    block(receiver)
                } catch (e: Throwable) {
                    cause = e
                    throw e
                } finally {
                    channel.close(cause)
                }
            }
        }
    }
    interface LoadRequest { suspend fun load(): Any? }
    /**
     * scrollingFlag is what kind 8 raises around its block, and mutex is what kind 9 locks.
     */
    interface ScrollStateHolder {
        val scrollingFlag: androidx.compose.runtime.MutableState<Boolean>
        val mutex: kotlinx.coroutines.sync.Mutex
        val scrollScope: Any?
    }
    interface BatchLoader { suspend fun load(key: String, count: Int): Any? }
    interface CatalogItem {
        val externalId: String
        val imageUrl: String?
        suspend fun latestEpisode(): EpisodeInfo?
        fun copyWith(id: String, subtitle: String, imageUrl: String?, badge: String): CatalogItem
        /**
         * copyOf takes kind 14's long positional list but forwards only the id, subtitle, image
         * and badge to copyWith.
         */
        companion object {
            @Suppress("UNUSED_PARAMETER")
            fun copyOf(
                item: CatalogItem, id: String, subtitle: String, a: Any?, b: Any?, imageUrl: String?, c: Any?, badge: String,
                d: Any?, e: Any?, f: Long, g: Any?, h: Boolean, mask: Int
            ) = item.copyWith(id, subtitle, imageUrl, badge)
        }
    }
    interface EpisodeInfo {
        val airDate: LocalDate?
        val season: Int
        val episode: Int
        val title: String?
        val imageUrl: String?
    }
    /**
     * Kind 14 replaces newEpisodes wholesale. watchProgress is keyed by externalId:season:episode,
     * and kind 14 reads Float values from it.
     */
    interface LibraryViewModel {
        val newEpisodes: MutableList<Any?>
        val watchProgress: Map<String, Any?>
        suspend fun refreshItem(id: Any?, force: Boolean, sink: Any?): Any?
    }
    interface ContinueEntry { val id: Any? }
    interface DetailsKey { val id: Any? }
    interface DetailsService {
        suspend fun loadDetails(id: Any?): Any?
        suspend fun resolveTitle(item: CatalogItem): Any?
        suspend fun loadEpisode(showId: Any?, season: Int, episode: Int): Any?
        suspend fun search(query: String?): Any?
    }
    /**
     * lateinit: any call through the repositories before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var details: DetailsService
    interface StreamResolver { suspend fun resolve(): Any? }
    interface StreamOption { val quality: Any? }
    interface EpisodeKey {
        val showId: Any?
        val season: Int
        val episode: Int
    }
    /**
     * The dispatcher is lazy, and kind 24 reads its value and casts it to CoroutineContext.
     */
    class Environment(val dispatcher: Lazy<Any?>)
    interface TaskHost {
        val environment: Environment
        suspend fun run(owner: TaskOwner): Any?
    }
    /**
     * result returns the wrapped Deferred itself, so awaiting it awaits the task.
     */
    class Binding(private val task: kotlinx.coroutines.Deferred<Any?>) { fun result() = task }
    interface EmitterHolder { suspend fun emit(scope: CoroutineScope, holder: Any) }
    interface GestureDispatcher { suspend fun dispatch(callback: (Any?) -> Unit) }
    interface ScrollLogic {
        var outerScope: Any?
        val gestureScope: Any?
    }
    /**
     * A value of 0 turns the sleep timer off in the else branch.
     */
    interface SleepTimer { fun minutes(): Int }
    interface SettingsStore { val sleepTimer: SleepTimer }
    /**
     * These phase markers are matched with is checks in the else branch.
     */
    object FinishedPhase
    object StoppedPhase
    object FailedPhase
}
