/*
 * Holds the home screen's library state and builds its rows. HomeLibrary loads My List, Continue
 * Watching, history, ratings, reminders, custom lists and channel settings from the DataStore into
 * Compose state when it is constructed, and each method that changes them writes the changed
 * collection straight back. HomeCatalog fetches each browse tab's TMDB rows into observable page
 * maps, and HomeLibrary.load and reload decide which map a tab uses. homeRows mixes the Movies,
 * Series and Anime pages into Home, and localRows adds rows built on the device on top of them.
 * SimpleModeContent and HomeContentView wrap the page maps, so simple mode keeps only simpleSafe
 * items. CuratedRows parses the remote config's curated and hidden titles again whenever the
 * config object is replaced.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.util.IdentityHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.FocusRequester as FocusHandle
import unnamed.MixedUtils as MediaJson
import unnamed.ChannelInfo as Channel

/** All the catalog/ranking/progress logic the home screen needs, kept separate from the UI. */
class HomeLibrary(
    @JvmField
    val catalog: HomeCatalog,
    @JvmField
    val store: DataStore,
    startValue: Tab,
    @JvmField
    val scope: CoroutineScope,
    val isSimplified: Boolean,
) {

    var selectedChannelId: String? = null
    /**
     * Millis of the last refreshNowPlaying launch. Any call within 60 seconds of it returns
     * without fetching, whatever key it passes.
     */
    var lastNowPlayingRefresh: Long = 0L
    @JvmField
    var rowsRestored: Boolean = false
    /**
     * Cache key of homeCache: the Movies, Series and Anime page objects, then a size-based version
     * number. homeRows compares the three pages with ===, so a new page instance rebuilds Home
     * even when its content is equal.
     */
    var homeCacheKey: List<Any?>? = null
    var savedSnapshot: ScreenSnapshot? = null
    var lastPlayedTitle: String? = null

    @JvmField
    val focusedRow = mutableIntStateOf(0)
    @JvmField
    val profileState = mutableStateOf("")
    @JvmField
    val selectedItem = mutableStateOf<MediaItem?>(null)
    var lastQuery: String = ""
    @JvmField
    val tabState = mutableStateOf(startValue)
    /**
     * The page homeRows returned for homeCacheKey. It starts as EmptyPage and is only read once
     * homeCacheKey is set.
     */
    var homeCache: PageState = EmptyPage
    /**
     * Tabs that pageState reads from catalog.simplifiedContent, and that load and reload send to
     * the simplified fetch when isSimplified is on.
     */
    val simpleTabs: Set<Tab> = setOf(Tab.Movies, Tab.Series, Tab.Anime, Tab.Collections)
    /**
     * Memo for simpleView. It is keyed by reference identity rather than equals, so each page
     * object is filtered once and a replaced page is filtered again.
     */
    val simpleCache = IdentityHashMap<PageState, PageState>()
    /**
     * Read-only map view that sends every lookup through pageState and simpleView. content() and
     * sources() use it instead of catalog.content when isSimplified is on.
     */
    val simpleContent = SimpleModeContent(this)

    /**
     * Restored from a JSON string array stored under "recentSearches". A missing value falls back
     * to "[]" and gives an empty list. On malformed JSON, runCatching stops at the first bad entry
     * but keeps any strings already added.
     */
    @JvmField
    val recentSearches = mutableStateListOf<String>().apply {
        runCatching {
            val array = JSONArray(store.getStringValue("recentSearches") ?: "[]")
            for (i in 0 until array.length()) add(array.getString(i))
        }
    }

    /**
     * Starts from the stored decimal string. A missing or non-numeric value gives 0.
     */
    @JvmField
    val watchSeconds = TimestampState(store.getStringValue("watchSeconds")?.toLongOrNull() ?: 0L)

    /**
     * Parsed once at construction. Unreadable JSON gives an empty object instead of failing
     * construction.
     */
    val ranks: JSONObject =
        runCatching { JSONObject(store.getStringValue("ranks") ?: "{}") }.getOrElse { JSONObject() }

    @JvmField
    val channelSchedules = mutableStateMapOf<String, List<MediaItem>>()
    @JvmField
    val nowPlaying = mutableStateMapOf<String, ChannelNow>()
    @JvmField
    val channelsVersion = mutableIntStateOf(0)

    /**
     * The launched bodies read myList, continueWatching, liked, customLists and reminders, which
     * are declared further down. They rely on the scope dispatching them after construction
     * finishes. The listener is a single assignment, so only the library built last re-reads its
     * stored state through MyListBridge.
     */
    init {
        MyListBridge.listener = { reloadFromStore() }
        scope.launch { syncRatings() }
        scope.launch { checkReminders() }
        scope.launch { refreshNewEpisodes() }
    }

    @JvmField
    val startTabIndex = mutableIntStateOf(startValue.ordinal)
    @JvmField
    val lastTabIndex = mutableIntStateOf(startValue.ordinal)
    @JvmField
    val queryState = mutableStateOf("")
    @JvmField
    val searchPage = mutableIntStateOf(0)
    @JvmField
    val searchResults = mutableStateOf<List<MediaItem>?>(null)
    @JvmField
    val suggestionsState = mutableStateOf<List<MediaItem>>(emptyList())
    var lastSearch: String = ""
    @JvmField
    val searching = mutableStateOf(false)
    @JvmField
    val searchError = mutableStateOf<String?>(null)
    val searchListPosition = ListPosition(0, 0)
    @JvmField
    val showFilters = mutableStateOf(false)
    val expandedRows = LinkedHashSet<String>()
    val rowPositions = mutableStateMapOf<String, Int>()

    /**
     * Kept in stored order. toggleMyList and checkReminders insert at index 0, while imports and
     * watch-service syncs append at the end.
     */
    @JvmField
    val myList = mutableStateListOf<MediaItem>().apply { addAll(store.getItems("myList")) }

    /**
     * Live-stream and live TV entries are dropped on load, in line with recordProgress, which
     * never records them. reloadFromStore applies the same filter again.
     */
    @JvmField
    val continueWatching = mutableStateListOf<MediaItem>().apply {
        addAll(store.getItems("watching").filter { it.liveStream == null && it.mediaType != "livetv" })
    }

    /** LambdaContent's names of [myList] and [continueWatching] (its picks). */
    @JvmField
    val savedItems = myList

    @JvmField
    val recentItems = continueWatching

    /** MediaDetailLambda's names: the title's Multiview pick (the header's Multiview slots; [selection]), the saved progress of a title, and whether it has a reminder. */
    fun isSkipped(item: MediaItem): Boolean = isSelected(item)

    fun progressFor(item: MediaItem): Float? = progressOf(item)

    fun isInReminders(item: MediaItem): Boolean = hasReminder(item)

    @JvmField
    val customLists = mutableStateListOf<CustomList>().apply { addAll(loadCustomLists()) }

    /**
     * Starts on the built-in "mylist" id. Lists made by createList get "l" plus a timestamp, so
     * their ids cannot equal it.
     */
    @JvmField
    val selectedListId = mutableStateOf("mylist")
    @JvmField
    val listFocus = FocusHandle()
    @JvmField
    val filterState = mutableStateOf("All")
    @JvmField
    val selectedSort = mutableStateOf("Recently added")

    /** The search results grid's scroll state, kept here so the grid keeps its place when the user comes back from a title. */
    @JvmField
    val range = ScrollPosition(0, 0)

    /**
     * Newest first. addToHistory keeps at most one entry per title and at most 200 entries.
     */
    @JvmField
    val history = mutableStateListOf<HistoryEntry>().apply { addAll(loadHistory()) }
    /**
     * Keyed by ratingKey, so the key is "type:tmdbId", or "type:title" when there is no TMDB id.
     * Values are what rate stored. isDisliked treats -1 as a dislike.
     */
    @JvmField
    val ratings = mutableStateMapOf<String, Int>().apply { putAll(loadRatings()) }
    /**
     * Rating log, newest first, with one entry per ratingKey. rate caps it at 500.
     */
    @JvmField
    val rated = mutableStateListOf<RatedEntry>().apply { addAll(loadRated()) }
    /**
     * Titles rated 1, newest first, capped at 20 by rate. They also seed the suggestion rows and
     * the TMDB rating sync.
     */
    @JvmField
    val liked = mutableStateListOf<MediaItem>().apply { addAll(store.getItems("liked")) }

    val genreCache = HashMap<String, List<MediaItem>>()
    /**
     * These settings hooks are called at each use rather than stored as values, so a changed
     * preference applies on the next sync or cleanup. The defaults hold until the owner replaces
     * the lambdas.
     */
    @JvmField
    var syncMovesToFront: () -> Boolean = { true }
    @JvmField
    var autoCleanup: () -> Boolean = { false }
    @JvmField
    var mergeRegionalChannels: () -> Boolean = { false }

    /**
     * Maps a TMDB provider id to a logo URL for the Streaming Services tiles. A missing id leaves
     * that tile's poster empty.
     */
    @JvmField
    val serviceLogos = mutableStateMapOf<Int, String>()
    /**
     * Filled only by refreshNewEpisodes, and empty until its launched fetch completes.
     */
    @JvmField
    val newEpisodes = mutableStateListOf<MediaItem>()
    /**
     * checkReminders compares each date string with LocalDate's ISO text. Dates must therefore be
     * stored as yyyy-MM-dd for the string order to match the date order.
     */
    @JvmField
    val reminders = mutableStateListOf<Reminder>().apply { addAll(loadReminders()) }

    @JvmField
    val notice = mutableStateOf<String?>(null)
    @JvmField
    val prompt = mutableStateOf<HandoffPrompt?>(null)

    /**
     * Keyed "showId:season:number", the same form episodeKey builds. A value of 1.0 marks a
     * finished episode.
     */
    @JvmField
    val episodeProgress = mutableStateMapOf<String, Float>().apply { putAll(store.getEpisodeProgress()) }
    /**
     * Holds the latest episode reached for each show id, with its progress. syncWatchService only
     * moves it forward, while recordProgress overwrites it with whichever episode just played.
     */
    @JvmField
    val seasonProgress = mutableStateMapOf<Int, SeasonProgressEntry>().apply { putAll(store.getSeasonProgress()) }

    /**
     * Because-you-watched rows, keyed by the seed's title. refreshSuggestions prunes keys that are
     * no longer seeds. The map's size is part of homeRows' cache version.
     */
    @JvmField
    val rowsByItem = mutableStateMapOf<String, PosterRow>()

    /**
     * Multiview picks: at most two, and unique by title (see toggleSelection).
     */
    @JvmField
    val selection = mutableStateListOf<MediaItem>()

    /** MediaDetailLambda's name of the Multiview picks (the header's count, the picks' page). */
    @JvmField
    val skippedItems = selection
    /**
     * Entries have the form "league:teamId". localRows(Sports) matches each game's home and away
     * teams against them.
     */
    @JvmField
    val followedTeams = mutableStateListOf<String>().apply { addAll(store.getFollowedTeams()) }
    @JvmField
    val fantasyPlayers = mutableStateListOf<MediaItem>()

    /**
     * Read from a comma-separated stored string. Blank pieces are dropped, so an empty or missing
     * value gives an empty order. hiddenChannels and homeRowOrder are read the same way.
     */
    @JvmField
    val channelOrder = mutableStateListOf<String>().apply {
        addAll((store.getStringValue("channelOrder") ?: "").split(',').filter { !it.isBlank() })
    }
    @JvmField
    val hiddenChannels = mutableStateListOf<String>().apply {
        addAll((store.getStringValue("hiddenChannels") ?: "").split(',').filter { !it.isBlank() })
    }
    /**
     * Row ids in the user's order. Every because-you-watched row is stored under the single id
     * "byw".
     */
    @JvmField
    val homeRowOrder = mutableStateListOf<String>().apply {
        addAll((store.getStringValue("homeRowOrder") ?: "").split(',').filter { !it.isBlank() })
    }

    @JvmField
    val homeFocus = FocusHandle()
    @JvmField
    val menuFocus = FocusHandle()
    /**
     * Scrollers are created on first request and then kept, so a tab or row returns to its last
     * position.
     */
    val tabScrolls = LinkedHashMap<Tab, PivotScroller>()
    val rowScrolls = LinkedHashMap<String, PivotScroller>()
    val focusRequesters = LinkedHashMap<String, FocusHandle>()

    /**
     * True only when a history entry with the same title is marked done. A title that was played
     * but not finished does not count.
     */
    fun isWatched(item: MediaItem): Boolean =
        history.any { it.item.title == item.title && it.done }

    /** Keeps only the simple-mode items of a page; cached per page instance. */
    fun simpleView(state: PageState): PageState = synchronized(simpleCache) {
        // synchronized guards the IdentityHashMap, which has no locking of its own. A page that is
        // not loaded is cached as itself. Example: rows A (3 items, 1 simpleSafe) and B (2 items,
        // none simpleSafe) become row A with its one item, in the same order.
        simpleCache.getOrPut(state) {
            if (state !is LoadedPage) {
                state
            } else {
                LoadedPage(
                    state.rows.map { row -> row.copy(items = row.items.filter { it.simpleSafe }) }
                        .filter { it.items.isNotEmpty() }
                )
            }
        }
    }

    /**
     * Simple tabs always read simplifiedContent here, whatever isSimplified is. All other tabs
     * read catalog.content.
     */
    fun pageState(tab: Tab): PageState? =
        (if (tab in simpleTabs) catalog.simplifiedContent else catalog.content)[tab]

    /**
     * Home has no page of its own, so loading it loads the three tabs homeRows mixes. Repeated
     * calls do little, because HomeCatalog.fetch skips tabs that are already loaded or being
     * fetched.
     */
    fun load(tab: Tab) {
        if (tab == Tab.Home) {
            load(Tab.Movies)
            load(Tab.Series)
            load(Tab.Anime)
            return
        }
        if (isSimplified && tab in simpleTabs) {
            catalog.loadSimplified(tab)
            return
        }
        catalog.load(tab)
    }

    /**
     * Any parse error, even in a single entry, discards the whole stored history and returns an
     * empty list. A missing "label" reads as empty and a missing "done" as false.
     */
    fun loadHistory(): List<HistoryEntry> = runCatching {
        val array = JSONArray(store.getStringValue("history") ?: "[]")
        (0 until array.length()).map { array.getJSONObject(it) }.map { obj ->
            HistoryEntry(
                MediaJson.fromJson(obj.getJSONObject("item")),
                obj.getLong("at"),
                obj.optString("label"),
                obj.optBoolean("done"),
            )
        }
    }.getOrElse { emptyList() }

    /**
     * A list with no id, name or items, or with an item that cannot be parsed, makes the whole
     * load return an empty list.
     */
    fun loadCustomLists(): List<CustomList> = runCatching {
        val array = JSONArray(store.getStringValue("lists") ?: "[]")
        (0 until array.length()).map { array.getJSONObject(it) }.map { obj ->
            val items = obj.getJSONArray("items")
            CustomList(
                obj.getString("id"),
                obj.getString("name"),
                (0 until items.length()).map { MediaJson.fromJson(items.getJSONObject(it)) },
            )
        }
    }.getOrElse { emptyList() }

    /**
     * With no "rated" key yet, each liked item becomes a +1 entry with time 0, so the log starts
     * from the likes.
     */
    fun loadRated(): List<RatedEntry> = runCatching {
        val raw = store.getStringValue("rated")
        if (raw == null) {
            // Older data only had the liked list.
            store.getItems("liked").map { RatedEntry(it, 1, 0L) }
        } else {
            val array = JSONArray(raw)
            (0 until array.length()).map { array.getJSONObject(it) }.map { obj ->
                RatedEntry(MediaJson.fromJson(obj.getJSONObject("item")), obj.getInt("value"), obj.optLong("at"))
            }
        }
    }.getOrElse { emptyList() }

    /**
     * A value that is not an int makes the whole map come back empty.
     */
    fun loadRatings(): Map<String, Int> = runCatching {
        val obj = JSONObject(store.getStringValue("ratings") ?: "{}")
        obj.keys().asSequence().associateWith { obj.getInt(it) }
    }.getOrElse { emptyMap() }

    /**
     * Each reminder needs "item" and "date". A missing "label" reads as empty, and any error drops
     * all reminders.
     */
    fun loadReminders(): List<Reminder> = runCatching {
        val array = JSONArray(store.getStringValue("reminders") ?: "[]")
        (0 until array.length()).map { array.getJSONObject(it) }.map { obj ->
            Reminder(MediaJson.fromJson(obj.getJSONObject("item")), obj.getString("date"), obj.optString("label"))
        }
    }.getOrElse { emptyList() }

    /**
     * Example: channelOrder [b, a] and catalog [a, c, b] give [b, a, c]. Listed ids sort by their
     * position, and the rest follow in catalog order, because the original index breaks ties.
     */
    fun channels(includeHidden: Boolean): List<Channel> {
        var list: List<Channel> = ChannelCatalog.channels(isSimplified).filter { includeHidden || it.id !in hiddenChannels }
        if (mergeRegionalChannels() && !isSimplified && !includeHidden) {
            // Regional variants collapse into their merged channel, once each.
            val seen = HashSet<String>()
            // Example: members x1 and x2 of merged channel M give M once, at x1's place, and
            // nothing for x2. If M itself is hidden, both disappear.
            list = list.mapNotNull { channel ->
                val merged = ChannelCatalog.merged.firstOrNull { channel.id in it.memberIds }
                if (merged == null) {
                    channel
                } else if (merged.id in hiddenChannels || !seen.add(merged.id)) {
                    null
                } else {
                    merged
                }
            }
        }
        val order = channelOrder.withIndex().associate { it.value to it.index }
        return list.withIndex()
            .sortedWith(compareBy<IndexedValue<Channel>>({ order[it.value.id] ?: Int.MAX_VALUE }, { it.index }))
            .map { it.value }
    }

    /** Rows built on the device (progress, lists, holidays, channels) for a tab. */
    fun localRows(tab: Tab): List<PosterRow> = buildList {
        // On Home: Continue Watching with a Clear All tile, New Episodes, Holidays and Channels,
        // in that order. Each row is skipped when empty, except Holidays, which always has one
        // tile per holiday.
        if (tab == Tab.Home) {
            if (continueWatching.isNotEmpty()) {
                // Prefixes such as "cwall-" keep item ids distinct between rows that show the same
                // title.
                val items = continueWatching.map { it.copy(id = "cwall-" + it.id) } + clearContinueWatchingTile()
                add(PosterRow("cw-all", "Continue Watching", RowStyle.Wide, items))
            }
            if (newEpisodes.isNotEmpty()) {
                add(PosterRow("new-eps-home", "New Episodes", RowStyle.Wide, newEpisodes.map { it.copy(id = "homenew-" + it.id) }))
            }
            val today = LocalDate.now()
            // Sorted by days to go, so the nearest holiday comes first.
            val holidays = Holidays.all.sortedWith(compareBy { Holidays.daysUntil(it, today) }).map { holiday ->
                val days = Holidays.daysUntil(holiday, today)
                // Example: 1 day gives "<name> is tomorrow!", 30 gives "30 days until <name>", and
                // 90 gives null, so the subtitle falls back to the description.
                val countdown = if (days == 0L) {
                    if (holiday.key == "christmas") "Merry Christmas!" else "Happy " + holiday.name + "!"
                } else if (days == 1L) {
                    holiday.name + " is tomorrow!"
                } else if (days <= 60L) {
                    "$days days until ${holiday.name}"
                } else {
                    null
                }
                // The SEASON badge shows within 45 days, a shorter window than the 60-day
                // countdown text.
                MediaItem(
                    id = "holiday-" + holiday.key,
                    title = holiday.name,
                    subtitle = countdown ?: holiday.description,
                    description = holiday.description,
                    colors = holiday.colors,
                    posterUrl = "https://image.tmdb.org/t/p/w500" + holiday.posterPath,
                    backdropUrl = "https://image.tmdb.org/t/p/w1280" + holiday.backdropPath,
                    wideUrl = "https://image.tmdb.org/t/p/w1280" + holiday.backdropPath,
                    badge = if (Holidays.daysUntil(holiday, today) <= 45L) "SEASON" else null,
                    mediaType = "holiday",
                )
            }
            add(PosterRow("holidays", "Holidays", RowStyle.Wide, holidays))
            // Read so the row is rebuilt when the channel data changes.
            channelsVersion.intValue
            // Hidden channels are left out, and merged channels follow the mergeRegionalChannels
            // setting. When no program is known, the colors come from the channel id.
            val channelItems = channels(false).map { channel ->
                val program = nowPlaying[channel.id]?.program?.item
                val art = ChannelCatalog.findPoster(channel.id)
                val colors = program?.colors ?: run {
                    // mod, unlike %, never returns a negative value. Example: a hash of -10 gives
                    // hue 350, and the second hue is (350 + 40) % 360 = 30. Each id therefore
                    // keeps a stable pair of colors.
                    val hue = channel.id.hashCode().mod(360).toFloat()
                    listOf(Color.hsl(hue, 0.55f, 0.55f), Color.hsl((hue + 40f) % 360f, 0.6f, 0.25f))
                }
                MediaItem(
                    id = channel.id,
                    title = channel.title,
                    subtitle = if (program != null) "Now: " + program.title else channel.description,
                    description = channel.description,
                    colors = colors,
                    posterUrl = program?.posterUrl ?: art?.second ?: "",
                    backdropUrl = program?.backdropUrl ?: art?.first ?: "",
                    wideUrl = program?.wideUrl ?: art?.first ?: "",
                    badge = "24/7",
                    mediaType = "channel247",
                    simpleSafe = channel.simpleSafe,
                )
            }
            val channelRow = if (channelItems.isNotEmpty()) PosterRow("channels", "Channels", RowStyle.Wide, channelItems) else null
            if (channelRow != null) add(channelRow)
        } else if (tab == Tab.MyList) {
            // My List tab: Continue Watching without the Clear All tile, then My List split into a
            // movie row and a series row. Items of any other media type appear in neither row.
            if (continueWatching.isNotEmpty()) {
                add(PosterRow("cw-all", "Continue Watching", RowStyle.Wide, continueWatching.map { it.copy(id = "cwall-" + it.id) }))
            }
            addMyListRow(this@HomeLibrary, this, "ml-movies", "Movies") { it.mediaType == "movie" }
            addMyListRow(this@HomeLibrary, this, "ml-series", "Series") { it.mediaType == "tv" }
        } else if (tab == Tab.Sports) {
            // Reads the Sports page through content(), so simple mode gets the filtered page.
            // Items are deduplicated by the part of the id before the first ':', or by the whole
            // id when there is no ':'.
            val sportsRows = (content()[Tab.Sports] as? LoadedPage)?.rows ?: emptyList()
            val games = sportsRows.flatMap { it.items }.distinctBy { it.id.substringBefore(':', it.id) }
            // Keeps only games whose "league:home" or "league:away" key is followed, sorted by
            // league and then title. The picker tile always comes first, even with no games.
            val yours = games.filter { item ->
                val game = item.game ?: return@filter false
                (game.league + ":" + game.home.id) in followedTeams || (game.league + ":" + game.away.id) in followedTeams
            }.sortedWith(compareBy<MediaItem>({ it.game?.league }, { it.title }))
            val pickTitle = if (followedTeams.isEmpty()) "Pick Your Teams" else "Edit Your Teams"
            val pickSubtitle = if (followedTeams.isEmpty()) {
                "Follow teams to see their games and players first"
            } else {
                "Following " + followedTeams.size + " team" + (if (followedTeams.size != 1) "s" else "")
            }
            val picker = listOf(
                MediaItem(
                    id = "pick-teams",
                    title = pickTitle,
                    subtitle = pickSubtitle,
                    description = "Choose the teams you follow. Their games jump to the top of Sports, and their key players show up with fantasy stats.",
                    colors = listOf(SportsTheme.accent, Color(0xFF101318)),
                    posterUrl = "",
                    backdropUrl = "",
                    wideUrl = "",
                    mediaType = "team-picker",
                )
            )
            val items = picker + yours.map { it.copy(id = "fav-" + it.id) }
            add(PosterRow("sp-yours", "Your Teams", RowStyle.Wide, items, yours.firstOrNull()?.game?.home?.logo))
            // Assumes every fantasy player has player set. groupBy keeps the order in which teams
            // first appear, and each row takes its id, league and logo from its first player.
            val byTeam = fantasyPlayers.groupBy { it.player!!.teamName }
            for ((team, players) in byTeam) {
                val player = players.first().player!!
                add(
                    PosterRow(
                        "sp-players-" + player.league + "-" + player.teamId,
                        team + "  \u00b7  Fantasy",
                        RowStyle.Wide,
                        players,
                        player.teamLogo,
                    )
                )
            }
        } else if (tab != Tab.Collections && tab != Tab.Search && tab != Tab.Anime) {
            // The tabs that reach this branch are all but Home, MyList, Sports, Collections,
            // Search and Anime. Only Movies and Series get curated rows.
            val curatedType = when (tab) {
                Tab.Movies -> "movies"
                Tab.Series -> "series"
                else -> null
            }
            val curated = if (curatedType == null) {
                emptyList()
            } else {
                // Curated row ids and item ids get the "admin-" prefix. Entries missing from
                // itemsByKey or hidden by the config are skipped, and a row left empty is dropped.
                CuratedRows.rows.filter { it.type == curatedType || it.type == "both" }.mapNotNull { row ->
                    val rowItems = row.entries.mapNotNull { CuratedRows.itemsByKey[it.key()] }
                        .filter { !CuratedRows.isHidden(it) }
                    if (rowItems.isEmpty()) {
                        null
                    } else {
                        PosterRow(
                            "admin-" + row.id,
                            row.title,
                            RowStyle.Poster,
                            rowItems.map { it.copy(id = "admin-" + row.id + "-" + it.id) },
                        )
                    }
                }
            }
            addAll(curated)

            // The filter below depends on the declaration order of Tab. Reordering the enum
            // changes which titles each tab shows.
            val watching = continueWatching.filter { item ->
                // Tabs by position: 1 Movies, 2 Series; 4 keeps games and live events, 6 keeps everything.
                when (tab.ordinal) {
                    1 -> item.mediaType == "movie"
                    2 -> item.mediaType == "tv"
                    4 -> item.game != null || item.liveStream != null
                    6 -> true
                    else -> false
                }
            }
            if (watching.isNotEmpty()) {
                val items = watching.map { it.copy(id = "cw-" + it.id) } + clearContinueWatchingTile()
                add(PosterRow("cw-" + tab.name, "Continue Watching", RowStyle.Wide, items))
            }
            // Both tile rows use "movie" on Movies and "tv" on every other tab that reaches here.
            if (!isSimplified) {
                val type = if (tab == Tab.Movies) "movie" else "tv"
                val services = Tmdb.services.map { (id, name) ->
                    MediaItem(
                        id = "svc-$id-$type",
                        title = name,
                        subtitle = "",
                        description = "",
                        colors = listOf(Color(0xFF1C1C22), Color(0xFF0B0B0D)),
                        posterUrl = serviceLogos[id] ?: "",
                        backdropUrl = "",
                        wideUrl = "",
                        tmdbId = id,
                        mediaType = "service",
                    )
                }
                add(PosterRow("services-$type", "Streaming Services", RowStyle.Service, services))
            }
            if (!isSimplified) {
                val type = if (tab == Tab.Movies) "movie" else "tv"
                // Genres reuse the service tile; a negative id marks a genre.
                val genres = Tmdb.genres(type).map { (id, name) ->
                    MediaItem(
                        id = "genre-$id-$type",
                        title = name,
                        subtitle = "",
                        description = "",
                        colors = listOf(Color(0xFF1C1C22), Color(0xFF0B0B0D)),
                        posterUrl = "",
                        backdropUrl = "",
                        wideUrl = "",
                        tmdbId = -id,
                        mediaType = "service",
                    )
                }
                add(PosterRow("genres-$type", "Browse by Genre", RowStyle.Service, genres))
            }
            if (tab == Tab.Series && newEpisodes.isNotEmpty()) {
                add(PosterRow("new-eps", "New Episodes", RowStyle.Wide, newEpisodes.toList()))
            }
            // Because-you-watched rows for this tab's media type, seeded from Continue Watching
            // and then likes, deduplicated by title. Only rows already fetched into rowsByItem
            // appear, and nothing is fetched here.
            val type = if (tab == Tab.Movies) "movie" else "tv"
            val seeds = (continueWatching.filter { it.mediaType == type } + liked.filter { it.mediaType == type })
                .distinctBy { it.title }
            addAll(seeds.mapNotNull { rowsByItem[it.title] })
        }
    }

    /**
     * Matches by title only, so the first Continue Watching entry with that title wins. Returns
     * null when there is none.
     */
    fun progressOf(item: MediaItem): Float? =
        continueWatching.firstOrNull { it.title == item.title }?.progress

    /** Stores a thumbs rating; rating the same value again clears it. */
    fun rate(value: Int, item: MediaItem) {
        var newValue = value
        val key = ratingKey(item)
        // Example: ratings[key] is 1 and rate(1) is called, so newValue becomes 0 and the rating,
        // the like and the log entry are all removed. rate(-1) replaces the like instead.
        if (ratings[key] == newValue) newValue = 0
        if (newValue == 0) {
            ratings.remove(key)
        } else {
            ratings[key] = newValue
        }
        // liked holds only value-1 ratings. The title is always removed first and put back at the
        // front only for a new like, so a dislike or a cleared rating drops it.
        liked.removeAll { it.title == item.title }
        if (newValue == 1) liked.add(0, item.copy(progress = null))
        while (liked.size > 20) liked.removeAt(liked.size - 1)
        // rated is matched by ratingKey, while liked above is matched by title.
        rated.removeAll { ratingKey(it.item) == key }
        if (newValue != 0) rated.add(0, RatedEntry(item.copy(progress = null), newValue, System.currentTimeMillis()))
        while (rated.size > 500) rated.removeAt(rated.size - 1)
        // The rating log, the ratings map and the liked list are all rewritten in full on every
        // rating.
        val ratedJson = rated.map { JSONObject().put("item", MediaJson.toJson(it.item)).put("value", it.value).put("at", it.at) }
        store.putStringValue("rated", JSONArray(ratedJson).toString())
        val ratingsJson = JSONObject()
        for ((k, v) in ratings) ratingsJson.put(k, v)
        store.putStringValue("ratings", ratingsJson.toString())
        store.putItems("liked", liked.toList())
        // Likes seed the suggestion rows, so the seed set is worked out again.
        refreshSuggestions()
    }

    /**
     * Moves the title to the front instead of adding a duplicate. Progress is cleared before the
     * entry is stored.
     */
    fun addToHistory(item: MediaItem, label: String, done: Boolean) {
        history.removeAll { it.item.title == item.title }
        history.add(0, HistoryEntry(item.copy(progress = null), System.currentTimeMillis(), label, done))
        while (history.size > 200) history.removeAt(history.size - 1)
        saveHistory()
    }

    /** Loads "because you watched" rows for the newest movies, series and likes. */
    fun refreshSuggestions() {
        // Example: Continue Watching [M1, T1, M2, M3, T2] and liked [M2, L1, L2, L3] give recent
        // [M1, M2, T1, T2] and likedSeeds [L1, L2]. That makes six seeds, the most possible.
        val recent = continueWatching.filter { it.mediaType == "movie" }.take(2) +
            continueWatching.filter { it.mediaType == "tv" }.take(2)
        val likedSeeds = liked.filter { like -> recent.none { it.title == like.title } }.take(2)
        val seeds = recent + likedSeeds
        // Rows of titles that are no longer seeds are dropped first. Only seeds without a row
        // start a fetch, so a seed whose row is still loading can be fetched again if this runs
        // before the row is stored.
        rowsByItem.keys.retainAll(seeds.map { it.title }.toSet())
        for (seed in seeds.filter { !rowsByItem.containsKey(it.title) }) {
            val fromLiked = likedSeeds.contains(seed)
            scope.launch {
                addBecauseYouWatchedRow(seed, fromLiked)
            }
        }
    }

    /**
     * Takes up to 30 distinct shows that have a TMDB id, from Continue Watching first and then My
     * List. With none, newEpisodes is left as it was.
     */
    fun refreshNewEpisodes() {
        val shows = (continueWatching + myList)
            .filter { it.mediaType == "tv" && it.tmdbId != null }
            .distinctBy { it.tmdbId }
            .take(30)
        if (shows.isEmpty()) return
        scope.launch {
            // replaceIfChanged avoids a state change when the result equals the current list.
            replaceIfChanged(newEpisodes, Tmdb.newEpisodes(shows))
        }
    }

    /** Refreshes TMDB ratings of saved titles, at most once a week. */
    suspend fun syncRatings() {
        val syncedAt = store.getStringValue("ratingsSyncedAt")?.toLongOrNull() ?: 0L
        // One week.
        if (System.currentTimeMillis() - syncedAt < 604_800_000L) return
        // Takes at most 60 movies or series, deduplicated by "type:tmdbId". Each gets one request,
        // 300 ms apart, so a full run takes at least 18 seconds.
        val candidates = (myList.toList() + continueWatching.toList() + liked.toList() + customLists.flatMap { it.items })
            .filter { it.tmdbId != null && (it.mediaType == "movie" || it.mediaType == "tv") }
            .distinctBy { it.mediaType + ":" + it.tmdbId }
            .take(60)
        val found = HashMap<String, Double>()
        for (item in candidates) {
            val rating = Tmdb.fetchRating(item.mediaType!!, item.tmdbId!!)
            if (rating != null) found[item.mediaType + ":" + item.tmdbId] = rating
            delay(300)
        }
        // When nothing comes back, the sync time is not saved, so the next call tries again
        // instead of waiting a week.
        if (found.isEmpty()) return
        applyRatings(myList, found)
        applyRatings(continueWatching, found)
        applyRatings(liked, found)
        store.putItems("myList", myList.toList())
        store.putItems("watching", continueWatching.toList())
        store.putItems("liked", liked.toList())
        for (i in customLists.indices) {
            val list = customLists[i]
            val updated = list.items.map { item ->
                val rating = found[item.mediaType + ":" + item.tmdbId]
                if (rating != null) item.copy(rating = rating) else item
            }
            // A list is replaced only when one of its ratings changed, so unchanged lists stay the
            // same objects. saveCustomLists still writes every time.
            if (updated != list.items) customLists[i] = list.copy(items = updated)
        }
        saveCustomLists()
        // Written last, so an exception earlier in the run leaves the old time and the sync is
        // tried again.
        store.putStringValue("ratingsSyncedAt", System.currentTimeMillis().toString())
    }

    /**
     * Each collection is replaced only when the stored copy differs, so observers of unchanged
     * state see no change. Continue Watching gets the same live-item filter as at load.
     */
    fun reloadFromStore() {
        replaceIfChanged(myList, store.getItems("myList"))
        replaceIfChanged(continueWatching, store.getItems("watching").filter { it.liveStream == null && it.mediaType != "livetv" })
        val episodes = store.getEpisodeProgress()
        if (episodeProgress.toMap() != episodes) {
            episodeProgress.clear()
            episodeProgress.putAll(episodes)
        }
        val seasons = store.getSeasonProgress()
        if (seasonProgress.toMap() != seasons) {
            seasonProgress.clear()
            seasonProgress.putAll(seasons)
        }
        replaceIfChanged(followedTeams, store.getFollowedTeams())
        replaceIfChanged(customLists, loadCustomLists())
        replaceIfChanged(history, loadHistory())
        val storedRatings = loadRatings()
        if (ratings.toMap() != storedRatings) {
            ratings.clear()
            ratings.putAll(storedRatings)
        }
        replaceIfChanged(liked, store.getItems("liked"))
        replaceIfChanged(rated, loadRated())
        replaceIfChanged(reminders, loadReminders())
    }

    fun removeFromContinueWatching(item: MediaItem) {
        continueWatching.removeAll { it.title == item.title }
        store.putItems("watching", continueWatching.toList())
        refreshSuggestions()
    }

    /**
     * Creates one handle per key on first use and returns that same handle afterwards.
     */
    fun focusFor(key: String): FocusHandle = focusRequesters.getOrPut(key) { FocusHandle() }

    /**
     * Unlike load, this removes the cached page first, so fetch cannot skip the tab. HomeCatalog's
     * own in-flight key set is left alone, so a reload during a running fetch leaves the tab
     * without a page until that fetch stores its result.
     */
    fun reload(tab: Tab) {
        if (tab == Tab.Home) {
            reload(Tab.Movies)
            reload(Tab.Series)
            reload(Tab.Anime)
            return
        }
        if (isSimplified && tab in simpleTabs) {
            catalog.simplifiedContent.remove(tab)
            catalog.loadSimplified(tab)
            return
        }
        catalog.content.remove(tab)
        catalog.pending.remove(tab)
        catalog.load(tab)
    }

    /**
     * Every row uses the same pivot offsets, and each row key keeps its own scroller.
     */
    fun rowScroll(key: String): PivotScroller = rowScrolls.getOrPut(key) { PivotScroller(PivotOffsets(360f, 120f)) }

    fun isAllowed(item: MediaItem): Boolean = !isSimplified || item.simpleSafe

    /**
     * take(200) matches the cap in addToHistory. Progress is cleared on write.
     */
    fun saveHistory() {
        val entries = history.take(200).map {
            JSONObject()
                .put("item", MediaJson.toJson(it.item.copy(progress = null)))
                .put("at", it.at)
                .put("label", it.label)
                .put("done", it.done)
        }
        store.putStringValue("history", JSONArray(entries).toString())
    }

    /**
     * Example: homeRowOrder [channels, byw] with rows [holidays, byw-X, channels, byw-Y] gives
     * [channels, byw-X, byw-Y, holidays]. All byw- rows share the "byw" slot, and unlisted rows
     * follow in their original order.
     */
    fun orderRows(tab: Tab, rows: List<PosterRow>): List<PosterRow> {
        if (tab == Tab.Home && homeRowOrder.isNotEmpty()) {
            val order = homeRowOrder.withIndex().associate { it.value to it.index }
            return rows.withIndex()
                .sortedWith(
                    compareBy<IndexedValue<PosterRow>>(
                        { order[if (it.value.id.startsWith("byw-")) "byw" else it.value.id] ?: Int.MAX_VALUE },
                        { it.index },
                    )
                )
                .map { it.value }
        }
        return rows
    }

    fun saveCustomLists() {
        val lists = customLists.map { list ->
            JSONObject().put("id", list.id).put("name", list.name)
                .put("items", JSONArray(list.items.map { MediaJson.toJson(it) }))
        }
        store.putStringValue("lists", JSONArray(lists).toString())
    }

    /**
     * One fetch per minute across all keys. The time is set before the fetch, so a failed fetch
     * still blocks retries for that minute. putAll merges, so channels missing from a response
     * keep their old entry.
     */
    fun refreshNowPlaying(key: String) {
        val now = System.currentTimeMillis()
        if (now - lastNowPlayingRefresh < 60_000L) return
        lastNowPlayingRefresh = now
        scope.launch {
            nowPlaying.putAll(ChannelCatalog.nowPlaying(key))
        }
    }

    /** Records playback progress for Continue Watching, episode progress and history. */
    fun recordProgress(item: MediaItem, episode: Episode?, episodes: List<Episode>, progress: Float, positionMs: Long) {
        // Games, live streams, live TV and progress under 1% are ignored entirely, including for
        // history.
        if (item.game != null || item.liveStream != null || item.mediaType == "livetv" || progress < 0.01f) return
        val api = ApiClient.instance
        // Only when an API client exists is the last-played snapshot written, with device details
        // and, for an episode, its show, season, number, name and still.
        if (api != null) {
            val lastPlayed = JSONObject()
                .put("item", MediaJson.toJson(item.copy(progress = null)))
                .put("progress", progress.toDouble())
                .put("positionMs", positionMs)
                .put("device", api.deviceId)
                .put("deviceName", api.deviceName)
                .put("at", System.currentTimeMillis())
            if (episode != null) {
                val episodeJson = JSONObject().put("showId", episode.showId).put("season", episode.season)
                    .put("number", episode.number).put("name", episode.name)
                lastPlayed.put("episode", episodeJson.put("still", episode.still ?: ""))
            }
            store.putStringValue("lastPlayed", lastPlayed.toString())
        }
        // Captured before the removal below. refreshSuggestions at the end runs only when the
        // title was not already first.
        val wasFirst = continueWatching.firstOrNull()?.title == item.title
        continueWatching.removeAll { it.title == item.title }
        if (episode != null) {
            // For episodes, 95% counts as finished. Example: 0.96 stores 1.0 for the episode and
            // the show's season entry, puts the show back with progress 0 and an "Up next" or
            // "Next season" subtitle, and may queue reminders through followNextSeason.
            val finished = progress >= 0.95f
            if (progress >= 0.01f) {
                episodeProgress[episodeKey(episode)] = if (finished) 1.0f else progress
                store.putEpisodeProgress(episodeProgress.toMap())
                seasonProgress[episode.showId] = SeasonProgressEntry(if (!finished) progress else 1.0f, episode.season, episode.number)
                store.putSeasonProgress(seasonProgress.toMap())
                if (finished) followNextSeason(episode.showId, item)
            }
            // Looks only for number + 1 in the same season, so the last episode of a season gives
            // "Next season".
            val next = episodes.firstOrNull { it.season == episode.season && it.number == episode.number + 1 }
            val subtitle = if (!finished) {
                episode.code() + " \u00b7 " + episode.name
            } else if (next != null) {
                "Up next: " + next.code() + " \u00b7 " + next.name
            } else {
                "Next season"
            }
            if (progress >= 0.01f) {
                continueWatching.add(0, item.copy(subtitle = subtitle, progress = if (finished) 0.0f else progress))
            }
            // Episodes always go into history as not done, whatever their progress.
            addToHistory(item, episode.code() + " \u00b7 " + episode.name, false)
        } else if (0.01f <= progress && progress <= 0.97f) {
            continueWatching.add(0, item.copy(subtitle = item.subtitle, progress = progress))
            addToHistory(item, "", false)
        } else if (progress > 0.97f) {
            addToHistory(item, "", true)
            removeFinishedFromMyList(item)
        }
        store.putItems("watching", continueWatching.toList())
        if (!wasFirst) refreshSuggestions()
    }

    /** Moves reminders whose date has come into My List. */
    fun checkReminders() {
        val today = LocalDate.now().toString()
        // LocalDate's toString is yyyy-MM-dd, so string comparison follows date order. A reminder
        // is due when its date is today or earlier.
        val due = reminders.filter { it.date.compareTo(today) <= 0 }
        if (due.isEmpty()) return
        for (reminder in due) {
            // A title already in My List is not added twice, but its reminder is still removed and
            // counted in the notice.
            if (!isInMyList(reminder.item)) myList.add(0, reminder.item)
        }
        store.putItems("myList", myList.toList())
        reminders.removeAll(due)
        saveReminders()
        notice.value = if (due.size == 1) {
            due[0].item.title + " is out now. It's in your My List."
        } else {
            due.size.toString() + " titles you wanted are out now. They're in your My List."
        }
    }

    fun saveReminders() {
        val entries = reminders.map {
            JSONObject()
                .put("item", MediaJson.toJson(it.item.copy(progress = null)))
                .put("date", it.date)
                .put("label", it.label)
        }
        store.putStringValue("reminders", JSONArray(entries).toString())
    }

    /**
     * Runs only when autoCleanup is on, the same setting removeFinishedFromMyList uses. Fetched
     * reminders that match an existing one in title, date and label are skipped. The rest are
     * added and saved from the launched coroutine.
     */
    fun followNextSeason(showId: Int, item: MediaItem) {
        if (item.mediaType == "tv" && autoCleanup()) {
            scope.launch {
                reminders.addAll(Tmdb.upcomingSeasons(showId, item).filter { r ->
                    reminders.none { it.item.title == r.item.title && it.date == r.date && it.label == r.label }
                })
                saveReminders()
            }
        }
    }

    fun setQuery(text: String) {
        queryState.value = text
    }

    /**
     * Marking a title watched removes it from Continue Watching, adds a done history entry and may
     * remove a movie from My List. Unmarking only removes the title's history entries and leaves
     * Continue Watching alone.
     */
    fun setWatched(item: MediaItem, watched: Boolean) {
        if (watched) {
            continueWatching.removeAll { it.title == item.title }
            store.putItems("watching", continueWatching.toList())
            addToHistory(item, "Marked as watched", true)
            removeFinishedFromMyList(item)
            return
        }
        history.removeAll { it.item.title == item.title }
        saveHistory()
    }

    /**
     * The offsets depend on DeviceInfo.isCompact when a tab is first requested. After that the
     * scroller is cached, so a later change in that answer does not affect it.
     */
    fun tabScroll(tab: Tab): PivotScroller = tabScrolls.getOrPut(tab) {
        PivotScroller(if (DeviceInfo.isCompact()) PivotOffsets(700f, 300f) else PivotOffsets(1100f, 500f))
    }

    fun dismissPrompt() {
        val device = ApiClient.instance?.deviceId
        val pending = prompt.value
        prompt.value = null
    }

    /**
     * The id comes from the current millisecond, and a blank name becomes the fixed default name.
     * The item, when given, is stored without progress.
     */
    fun createList(item: MediaItem?, name: String): CustomList {
        val id = "l" + System.currentTimeMillis()
        var title = name.trim()
        if (title.isBlank()) title = "My List 2"
        val first = item?.copy(progress = null)
        val items = if (first != null) listOf(first) else emptyList()
        val list = CustomList(id, title, items)
        customLists.add(list)
        saveCustomLists()
        return list
    }

    /** Up to two titles can be picked at once. */
    fun toggleSelection(item: MediaItem) {
        // Removal matches by title. A third pick is ignored without notice.
        if (isSelected(item)) {
            selection.removeAll { it.title == item.title }
            return
        }
        if (selection.size < 2) selection.add(item)
    }

    /**
     * Acts only when autoCleanup is on and the item is a movie. The store and the bridge are
     * updated only when something was actually removed.
     */
    fun removeFinishedFromMyList(item: MediaItem) {
        if (autoCleanup() && item.mediaType == "movie") {
            val before = myList.size
            myList.removeAll { it.title == item.title }
            if (myList.size != before) {
                store.putItems("myList", myList.toList())
                MyListBridge.notifyChanged(item, false)
            }
        }
    }

    /**
     * Membership is by title. Adding puts the item first, without progress. The bridge is told the
     * new state: true when added.
     */
    fun toggleMyList(item: MediaItem) {
        val inList = isInMyList(item)
        if (inList) {
            myList.removeAll { it.title == item.title }
        } else {
            myList.add(0, item.copy(progress = null))
        }
        store.putItems("myList", myList.toList())
        MyListBridge.notifyChanged(item, !inList)
    }

    /**
     * The returned view builds Home on demand through homeRows. In simple mode, every page passes
     * through simpleView.
     */
    fun content(): HomeContentView {
        val map = if (isSimplified) simpleContent else catalog.content
        return HomeContentView(map, this)
    }

    fun currentProfile(): String = profileState.value

    /** Sets the session's profile id (the app shell's `c(profileId)` after building the session). */
    fun c(profileId: String) {
        profileState.value = profileId
    }

    /** The app shell's setup job of this session (ContentLambda2 kind 1 cancels the previous one, then stores the new one here). */
    @JvmField
    var k0: kotlinx.coroutines.Job? = null

    fun currentTab(): Tab = tabState.value

    fun query(): String = queryState.value

    fun hasReminder(item: MediaItem): Boolean = reminders.any { it.item.title == item.title }

    /** The home page mixed from the movie, series and anime pages; cached until those change. */
    fun homeRows(pages: Map<Tab, PageState>): PageState {
        val movies = pages[Tab.Movies]
        val series = pages[Tab.Series]
        // A coarse version number. It changes when the sizes of Continue Watching, liked or
        // rowsByItem change, but not when items are swapped at the same sizes, so such a swap
        // keeps the cached page.
        val version = continueWatching.size + liked.size + rowsByItem.size
        val anime = pages[Tab.Anime]
        val key = homeCacheKey
        // Pages are compared by identity, so only a new page object, for example after a fetch,
        // rebuilds the result.
        if (key != null && key[0] === movies && key[1] === series && key[2] === anime && key[3] == version) {
            return homeCache
        }
        val movieRows = (movies as? LoadedPage)?.rows ?: emptyList()
        val seriesRows = (series as? LoadedPage)?.rows ?: emptyList()
        val animeRows = (anime as? LoadedPage)?.rows ?: emptyList()
        // The page is built once Movies or Series has loaded. If both are still loading, the
        // Movies LoadingPage is returned. Any other mix, such as one loading and one empty, gives
        // EmptyPage.
        val result: PageState = if (movies is LoadedPage || series is LoadedPage) {
            val trendingMovies = findRow("m-trending", movieRows)?.items ?: emptyList()
            val trendingSeries = findRow("s-trending", seriesRows)?.items ?: emptyList()
            val trending = ArrayList<MediaItem>()
            // Example: trending movies [a, b, c] and series [x] give [a, x, b, c].
            for (i in 0 until max(trendingMovies.size, trendingSeries.size)) {
                trending.addAll(listOfNotNull(trendingMovies.getOrNull(i), trendingSeries.getOrNull(i)))
            }
            LoadedPage(buildList {
                findRow("m-top10", movieRows)?.let { add(it) }
                findRow("s-top10", seriesRows)?.let { add(it) }
                if (trending.isNotEmpty()) add(PosterRow("h-trending", "Trending This Week", RowStyle.Poster, trending))
                interleaveRows(movieRows, seriesRows, "h-new", "New Releases", RowStyle.Wide, "m-now", "s-airing")?.let { add(it) }
                // Copied rows get "h-" ids, so they don't share ids with the same rows on the
                // tabs' own pages.
                findRow("m-digital", movieRows)?.let { add(it.copy(id = "h-digital")) }
                findRow("m-popular", movieRows)?.let { add(it.copy(id = "h-popular-m", title = "Popular Movies")) }
                findRow("s-popular", seriesRows)?.let { add(it.copy(id = "h-popular-s", title = "Popular Series")) }
                findRow("a-popular", animeRows)?.let { add(it.copy(id = "h-anime", title = "Popular Anime")) }
                findRow("a-season", animeRows)?.let { add(it.copy(id = "h-anime-season", title = "Anime Airing This Season")) }
                interleaveRows(movieRows, seriesRows, "h-top", "Top Rated", RowStyle.Poster, "m-top", "s-top")?.let { add(it) }
                interleaveRows(movieRows, seriesRows, "h-action", "Action & Adventure", RowStyle.Poster, "m-action", "s-action")?.let { add(it) }
                interleaveRows(movieRows, seriesRows, "h-comedy", "Comedy", RowStyle.Poster, "m-comedy", "s-comedy")?.let { add(it) }
                findRow("m-horror", movieRows)?.let { add(it.copy(id = "h-horror")) }
                findRow("m-scifi", movieRows)?.let { add(it.copy(id = "h-scifi")) }
                findRow("s-crime", seriesRows)?.let { add(it.copy(id = "h-crime")) }
                // Adds at most three because-you-watched rows, in seed order, after all catalog
                // rows.
                val seeds = (continueWatching + liked).distinctBy { it.title }
                seeds.mapNotNull { rowsByItem[it.title] }.take(3).forEach { add(it) }
            })
        } else if (movies is LoadingPage && series is LoadingPage) {
            movies
        } else {
            EmptyPage
        }
        homeCacheKey = listOf(movies, series, anime, version)
        homeCache = result
        return result
    }

    /** Home rows the user can reorder, as id and title. */
    fun homeRowChoices(): List<Pair<String, String>> {
        // Service-style rows and empty rows are left out. All byw- rows collapse into one "byw"
        // choice, and for duplicate ids the first in the current order is kept.
        val homeRows = (content()[Tab.Home] as? LoadedPage)?.rows ?: emptyList()
        return orderRows(Tab.Home, localRows(Tab.Home) + homeRows)
            .filter { it.style != RowStyle.Service && it.items.isNotEmpty() }
            .map { row ->
                val id = if (row.id.startsWith("byw-")) "byw" else row.id
                val title = if (row.id.startsWith("byw-")) "Because You Watched\u2026" else row.title
                Pair(id, title)
            }
            .distinctBy { it.first }
    }

    /**
     * Pulls playback history and the watchlist of an external service into
     * Continue Watching, episode progress and My List. Returns the number of changes.
     */
    suspend fun syncWatchService(profile: String, trackSeen: Boolean, service: WatchService): Int {
        val key = service.key
        // With no client, or a null answer, the history becomes an empty object, so every section
        // below finds nothing. The watchlist is kept as null instead, which sets the failure
        // status and skips the removal step.
        val history = ApiClient.instance?.request(
            "GET", service.baseUrl() + "/history?profile=" + profile + "&watchlist=0", null
        ) as JSONObject? ?: JSONObject()
        val watchlist = ApiClient.instance?.request(
            "GET", service.baseUrl() + "/watchlist?profile=" + profile, null
        ) as JSONObject?
        service.status = if (watchlist == null) {
            "Couldn't read the " + service.name + " watchlist (no answer from the server)."
        } else {
            ""
        }
        // With trackSeen on, the keys of entries already handled are read from "<key>Seen" so
        // later syncs skip them. Unreadable data starts an empty set.
        val seen: MutableSet<String>? = if (!trackSeen) {
            null
        } else {
            runCatching {
                val array = JSONArray(store.getStringValue(key + "Seen") ?: "[]")
                (0 until array.length()).map { array.getString(it) }.toMutableSet()
            }.getOrElse { LinkedHashSet() }
        }
        val lastSync = store.getStringValue(key + "SyncAt")?.toLongOrNull() ?: 0L
        val toFront = ArrayList<MediaItem>()
        val toBack = ArrayList<MediaItem>()
        // Reordering needs a previous sync to compare against.
        val moveToFront = lastSync > 0L && syncMovesToFront()
        var changes = 0

        val playback = history.optJSONArray("playback")
        val playbackCount = playback?.length() ?: 0
        for (i in 0 until playbackCount) {
            val entry = playback!!.optJSONObject(i) ?: continue
            val type = entry.optString("type")
            // Entries without a positive TMDB id are skipped.
            val tmdb = entry.optInt("tmdb").takeIf { it > 0 } ?: continue
            // The service reports progress as a percentage, capped here at 95%. Example: 62.5
            // becomes 0.625, and 99 becomes 0.95, so the title stays in progress instead of
            // finishing.
            val progress = (entry.optDouble("progress", 0.0) / 100.0).toFloat().coerceIn(0.0f, 0.95f)
            // A missing or unparsable time becomes 0, which is never newer than a previous sync.
            val at = runCatching { Instant.parse(entry.optString("at")).toEpochMilli() }.getOrDefault(0L)
            val index = continueWatching.indexOfFirst { it.tmdbId == tmdb && it.mediaType == type }
            if (index >= 0) {
                val existing = continueWatching[index]
                val newer = at > lastSync
                var updated = existing
                // An existing entry is updated only for events since the last sync that move
                // progress by more than 3 points. Example: stored 0.40 and incoming 0.42 leave it
                // unchanged, while 0.50 updates it; for a series, the episode is recorded too.
                if (newer && abs((existing.progress ?: 0.0f) - progress) > 0.03f) {
                    updated = if (type == "movie") {
                        existing.copy(progress = progress)
                    } else {
                        val season = entry.optInt("season", 1)
                        val episode = entry.optInt("episode", 1)
                        episodeProgress["$tmdb:$season:$episode"] = progress
                        seasonProgress[tmdb] = SeasonProgressEntry(progress, season, episode)
                        existing.copy(subtitle = "S$season:E$episode", progress = progress)
                    }
                    changes++
                }
                // The entry is taken out now and put back through toFront after the loop. Removing
                // it shifts later indices, but each iteration looks its title up again with
                // indexOfFirst.
                if (moveToFront && newer) {
                    continueWatching.removeAt(index)
                    toFront.add(updated)
                    changes++
                } else if (updated !== existing) {
                    continueWatching[index] = updated
                }
                continue
            }
            // seen is checked only for titles not yet in Continue Watching. A repeated event key
            // skips the TMDB fetch.
            if (seen != null && !seen.add("p:" + type + ":" + tmdb + ":" + entry.optString("at"))) continue
            val item = Tmdb.fetchItem(type, tmdb) ?: continue
            // Titles already present, or queued earlier in this loop, are not added twice.
            if (isAlreadyQueued(this, toFront, toBack, item.title)) continue
            val front = moveToFront && at > lastSync
            if (type == "movie") {
                (if (front) toFront else toBack).add(item.copy(progress = progress))
            } else {
                val season = entry.optInt("season", 1)
                val episode = entry.optInt("episode", 1)
                val episodes = runCatching { Tmdb.fetchSeason(tmdb, season) }.getOrElse { emptyList() }
                val info = episodes.firstOrNull { it.number == episode }
                episodeProgress["$tmdb:$season:$episode"] = progress
                val last = seasonProgress[tmdb]
                // seasonProgress only moves forward: a later season, or a later episode in the
                // same season, replaces the stored entry.
                if (last == null || season > last.season || (season == last.season && episode > last.number)) {
                    seasonProgress[tmdb] = SeasonProgressEntry(progress, season, episode)
                }
                val subtitle = "S$season:E$episode" + (if (info != null) " \u00b7 " + info.name else "")
                (if (front) toFront else toBack).add(item.copy(subtitle = subtitle, progress = progress))
            }
            changes++
        }
        // toFront keeps arrival order ahead of everything else, and entries not moved go to the
        // end.
        continueWatching.addAll(0, toFront)
        continueWatching.addAll(toBack)

        val shows = history.optJSONArray("shows")
        // At most 12 shows, 20 movies and 200 watchlist entries are handled per sync.
        val showCount = min(shows?.length() ?: 0, 12)
        for (i in 0 until showCount) {
            val entry = shows!!.optJSONObject(i) ?: continue
            val tmdb = entry.optInt("tmdb").takeIf { it > 0 } ?: continue
            val season = entry.optInt("season")
            val episode = entry.optInt("episode")
            // The seen key is recorded before the season and episode check, so an invalid entry is
            // still marked as seen.
            if (seen != null && !seen.add("s:$tmdb:$season:$episode")) continue
            if (season < 1 || episode < 1) continue
            // Each show entry marks its episode finished. It also adds the show, when not already
            // present, with progress 0 and an "Up next after" subtitle.
            episodeProgress["$tmdb:$season:$episode"] = 1.0f
            val last = seasonProgress[tmdb]
            if (last == null || season > last.season || (season == last.season && episode > last.number)) {
                seasonProgress[tmdb] = SeasonProgressEntry(1.0f, season, episode)
            }
            val item = Tmdb.fetchItem("tv", tmdb)
            if (item != null && !isAlreadyQueued(this, toFront, toBack, item.title)) {
                continueWatching.add(item.copy(subtitle = "Up next after S$season:E$episode", progress = 0.0f))
                changes++
            }
        }
        // Progress and Continue Watching are written once here, after both the playback and the
        // show sections.
        store.putEpisodeProgress(episodeProgress.toMap())
        store.putSeasonProgress(seasonProgress.toMap())
        store.putItems("watching", continueWatching.toList())

        val movies = history.optJSONArray("movies")
        val movieCount = min(movies?.length() ?: 0, 20)
        for (i in 0 until movieCount) {
            val entry = movies!!.optJSONObject(i) ?: continue
            val tmdb = entry.optInt("tmdb").takeIf { it > 0 } ?: continue
            if (seen != null && !seen.add("m:$tmdb")) continue
            val item = Tmdb.fetchItem("movie", tmdb) ?: continue
            // A movie is marked watched only when it isn't already done in history. setWatched
            // also writes Continue Watching and may prune My List.
            if (!isWatched(item)) {
                setWatched(item, true)
                changes++
            }
        }

        // When the watchlist call gave nothing, the watchlist inside the history answer is used.
        val watchlistArray = watchlist?.optJSONArray("watchlist") ?: history.optJSONArray("watchlist")
        val watchlistCount = min(watchlistArray?.length() ?: 0, 200)
        var added = 0
        for (i in 0 until watchlistCount) {
            val entry = watchlistArray!!.optJSONObject(i) ?: continue
            val tmdb = entry.optInt("tmdb").takeIf { it > 0 } ?: continue
            val seenKey = "w:" + entry.optString("type") + ":" + tmdb + ":" + entry.optString("at")
            // Here the seen key is added only after the fetch succeeds, so a failed fetch is tried
            // again on the next sync.
            if (seen != null && seen.contains(seenKey)) continue
            val item = Tmdb.fetchItem(entry.optString("type"), tmdb) ?: continue
            seen?.add(seenKey)
            // New watchlist titles are appended to the end of My List, deduplicated by title.
            if (myList.none { it.title == item.title }) {
                myList.add(item.copy(progress = null))
                added++
            }
        }

        if (watchlist != null) {
            val info = watchlist.optJSONObject("info")
            // Removal needs both HTTP statuses in the 2xx range and a complete list. Completeness
            // is explicit through "complete", or inferred when both counts are under 100.
            val statusOk = info != null &&
                info.optInt("moviesStatus") in 200..299 &&
                info.optInt("showsStatus") in 200..299
            val total = watchlistArray?.length() ?: 0
            val complete = info != null && (
                if (info.has("complete")) info.optBoolean("complete")
                else info.optInt("movies") < 100 && info.optInt("shows") < 100
                )
            // Titles dropped from a complete watchlist are dropped from My List too.
            if (statusOk && complete) {
                val listed = HashSet<String>()
                for (i in 0 until total) {
                    val entry = watchlistArray!!.optJSONObject(i)
                    if (entry != null) listed.add(entry.optString("type") + ":" + entry.optInt("tmdb"))
                }
                val previous: Set<String> = runCatching {
                    val array = JSONArray(store.getStringValue(key + "Listed") ?: "[]")
                    (0 until array.length()).map { array.getString(it) }.toSet()
                }.getOrElse { emptySet() }
                // Example: previous {movie:1, tv:2} and listed {movie:1} remove tv:2 from My List.
                // The first complete sync has no previous set, so it removes nothing and only
                // records the current one.
                val removed = previous - listed
                if (removed.isNotEmpty()) {
                    val before = myList.size
                    myList.removeAll { (it.mediaType + ":" + it.tmdbId) in removed }
                    if (myList.size != before) store.putItems("myList", myList.toList())
                }
                store.putStringValue(key + "Listed", JSONArray(listed.toList()).toString())
            }
        }
        if (watchlist != null) {
            val info = watchlist.optJSONObject("info")
            val count = watchlistArray?.length() ?: 0
            val failed = info != null && !(
                info.optInt("moviesStatus") in 200..299 && info.optInt("showsStatus") in 200..299
                )
            // The status is assigned twice. The first assignment only remains when the watchlist
            // is null.
            service.status = if (!watchlist.optBoolean("linked", true)) {
                "This profile isn't linked to " + service.name + "."
            } else if (failed) {
                service.name + " didn't give the watchlist (movies " + info!!.optInt("moviesStatus") +
                    ", shows " + info.optInt("showsStatus") + ")."
            } else {
                service.name + " watchlist: " + count + " title" + (if (count != 1) "s" else "") +
                    ", " + added + " new for My List."
            }
        }
        if (added > 0) store.putItems("myList", myList.toList())
        if (seen != null) {
            // Only the newest 1500 seen keys are kept. The set keeps insertion order, so takeLast
            // drops the oldest.
            store.putStringValue(key + "Seen", JSONArray(seen.toList().takeLast(1500)).toString())
        }
        store.putStringValue(key + "SyncAt", System.currentTimeMillis().toString())
        refreshSuggestions()
        // The count includes entries moved to the front and watchlist additions. Removals from My
        // List are not counted.
        return changes + added
    }

    /** Adds titles from an import file, or once from the bundled list, to My List. */
    suspend fun importMyList(dir: File?, context: Context?) {
        val importFile = dir?.let { File(it, "mylist_import.json") }?.takeIf { it.exists() }
        val prefs = context?.getSharedPreferences("library", Context.MODE_PRIVATE)
        // The bundled asset is tried only when no import file exists and the "bundledListDone"
        // flag is not set. With neither source, the function returns early.
        val bundled = if (importFile == null && context != null && prefs != null && !prefs.getBoolean("bundledListDone", false)) {
            runCatching { context.assets.open("mylist_import.json").bufferedReader().use { it.readText() } }.getOrNull()
        } else {
            null
        }
        val json = if (importFile != null) importFile.readText() else bundled ?: return
        // Only movie and tv entries with a numeric tmdb_id are kept, without duplicates. Malformed
        // JSON ends the import with nothing written.
        val wanted = runCatching {
            val items = JSONObject(json).getJSONArray("items")
            (0 until items.length()).map { items.getJSONObject(it) }.mapNotNull { obj ->
                val type = obj.optString("media_type").takeIf { it == "movie" || it == "tv" }
                if (type != null) obj.optString("tmdb_id").toIntOrNull()?.let { Pair(type, it) } else null
            }.distinct()
        }.getOrNull() ?: return
        // At most six TMDB fetches run at once. coroutineScope waits for all of them, so if any
        // fetch throws, the import stops there.
        val semaphore = Semaphore(6)
        val fetched = coroutineScope {
            wanted.map { (type, id) -> async { semaphore.withPermit { Tmdb.fetchItem(type, id) } } }.awaitAll()
        }
        val found = fetched.filterNotNull()
        val fresh = found.filter { item -> myList.none { it.title == item.title } }
        myList.addAll(fresh)
        store.putItems("myList", myList.toList())
        // The bundled list is marked done only when at least one title was found, so a run where
        // every fetch failed is tried again next time.
        if (bundled != null && found.isNotEmpty() && prefs != null) {
            prefs.edit()?.putBoolean("bundledListDone", true)?.apply()
        }
        // The import file is renamed so the next call does not import it again.
        importFile?.renameTo(File(importFile.parentFile, "mylist_import.done.json"))
    }

    fun isInList(item: MediaItem, listId: String): Boolean {
        val list = customLists.firstOrNull { it.id == listId } ?: return false
        return list.items.any { it.title == item.title }
    }

    fun isSelected(item: MediaItem): Boolean = selection.any { it.title == item.title }

    fun isInMyList(item: MediaItem): Boolean = myList.any { it.title == item.title }

    /** LambdaContent's one-argument form: in My List. */
    fun isInList(item: MediaItem): Boolean = isInMyList(item)

    /**
     * A stored rating of -1 counts as disliked, and 1 as liked.
     */
    fun isDisliked(item: MediaItem): Boolean = ratings[ratingKey(item)] == -1


    // The names the Java half and SearchLoader read this library's members under.

    /** The watched-time total (seconds): ActionDispatcher2's and LibraryScreen's names of [watchSeconds]. */
    @JvmField
    val watchTimer: TimestampState = watchSeconds

    @JvmField
    val watchTimeSeconds: TimestampState = watchSeconds

    /** The rows of a search's streaming-service matches (SearchLoader; DispatchingFunction reads them). */
    @JvmField
    val sortState = mutableStateOf<List<PosterRow>>(emptyList())

    /** The search results: SearchLoader's and the search screen's names of [searchResults]. */
    @JvmField
    val toastState = searchResults

    @JvmField
    val resultsState = searchResults

    /** The search in progress flag and the last search's error: other names of [searching], [searchError]. */
    @JvmField
    val loadingState = searching

    @JvmField
    val messageState = searchError

    @JvmField
    val errorState = searchError

    /** The query whose results are shown: SearchLoader's name of [lastSearch]. */
    var selectedId: String
        get() = lastSearch
        set(value) {
            lastSearch = value
        }

    /** The item last opened from each tab (focus goes back to it), and its id until it is focused. */
    @JvmField
    val ratingsByItem = mutableStateMapOf<Tab, MediaItem>()

    @JvmField
    var pendingMessage: String? = null

    /** A focus flag the search screen sets (ActionDispatcher2 kind 0) and a title it sets (kind 3). */
    @JvmField
    val flagState = mutableStateOf(false)

    @JvmField
    val titleState = mutableStateOf("")

    /** The job that reloads the followed teams' players after a follow or unfollow. */
    @JvmField
    var teamsJob: kotlinx.coroutines.Job? = null

    /** The players of the followed teams (RefreshContinuation): [fantasyPlayers] from [followedTeams]. */
    val trending get() = fantasyPlayers
    val sources get() = followedTeams

    fun isVisible(item: MediaItem): Boolean = isAllowed(item)

    fun setSearchText(text: String) = setQuery(text)

    fun getSearchQuery(): String = query()

    fun isInHistory(item: MediaItem): Boolean = isWatched(item)

    /** The header's Multiview toggle and the picks' page removal (ListenerAction 7, ActionDispatcher2 11). */
    fun dismissItem(item: MediaItem) = toggleSelection(item)

    fun markWatched(item: MediaItem, watched: Boolean) = setWatched(item, watched)

    fun saveLists() = saveCustomLists()

    fun isSaved(item: MediaItem): Boolean = isInMyList(item)

    /** Titles the remote config hides from every row and search. */
    fun isHidden(item: MediaItem): Boolean = CuratedRows.isHidden(item)

    /** Reloads Continue Watching and the rest of the stored state. */
    fun reload() = reloadFromStore()

    /** My List's filter chip and the selected custom list: LibraryScreen's and TaskRunner's names. */
    @JvmField
    val selectedFilter = filterState

    @JvmField
    val selectedListKey = selectedListId

    /** The history, as LibraryScreen reads it. */
    @JvmField
    val historyEntries = history

    /** LibraryScreen's Stats reads these as titles after the history's (MediaItems): Continue Watching. */
    @JvmField
    val extraItems = continueWatching

    /** Rank movements of row items ("tmdbId:rowId" to places moved), BackgroundTask's name of [rowPositions]. */
    @JvmField
    val epgCache = rowPositions

    /** The search keyboard's focus requester. */
    @JvmField
    val keyboardFocus = Icon()

    /** The focused row and tab (the Home key sets both to 0) and the count of Home presses. */
    @JvmField
    val sectionIndex = focusedRow

    @JvmField
    val tabIndex = lastTabIndex

    @JvmField
    val pageState = ChipState(0)

    /** LibraryScreen's name of [selectedListId]; LambdaAction's name of [store]. */
    @JvmField
    val selectedTab = selectedListId

    @JvmField
    val settings: DataStore = store

    /** Bumped by the remote's voice key; the search screen's voice request effect is keyed on it. */
    @JvmField
    val voiceTrigger = ChipState(0)

    fun applyHomeOrder(tab: Tab, rows: List<PosterRow>): List<PosterRow> = orderRows(tab, rows)

    fun buildSectionRows(tab: Tab): List<PosterRow> = localRows(tab)

    fun getCurrentSection(): Tab = currentTab()

    fun markWatching(item: MediaItem) = removeFromContinueWatching(item)

    /** The browse pages by tab (simple mode's when simplified): the search screen's "popular" rows come from them. */
    fun sources(): Map<Tab, PageState> = if (isSimplified) simpleContent else catalog.content

    companion object {

        /**
         * Adds a Poster row of the matching My List items, with "ml-" ids and no progress. Adds
         * nothing when no item matches.
         */
        fun addMyListRow(
            library: HomeLibrary,
            rows: MutableList<PosterRow>,
            id: String,
            title: String,
            filter: (MediaItem) -> Boolean,
        ) {
            val items = library.myList.filter { filter(it) }
            if (items.isNotEmpty()) {
                rows.add(PosterRow(id, title, RowStyle.Poster, items.map { it.copy(id = "ml-" + it.id, progress = null) }))
            }
        }

        /** A rated entry's key: [ratingKey]. */
        @JvmStatic
        fun itemKey(item: MediaItem): String = ratingKey(item)

        /**
         * Example: a movie with tmdbId 5 gives "movie:5". An item with no type and no id gives
         * "x:" followed by its title.
         */
        fun ratingKey(item: MediaItem): String =
            (item.mediaType ?: "x") + ":" + (item.tmdbId ?: item.title)

        /**
         * syncRatings builds keys only for items with a type and a TMDB id. An item missing either
         * gets a key containing "null" and finds no rating.
         */
        fun applyRatings(list: MutableList<MediaItem>, found: HashMap<String, Double>) {
            for (i in list.indices) {
                val rating = found[list[i].mediaType + ":" + list[i].tmdbId]
                if (rating != null) {
                    val current = list[i].rating
                    if (current == null || current != rating) {
                        list[i] = list[i].copy(rating = rating)
                    }
                }
            }
        }

        /**
         * Compares a snapshot using equals. When it differs, the list is cleared and refilled,
         * which observers see as a full replacement.
         */
        fun <T> replaceIfChanged(list: MutableList<T>, newList: List<T>) {
            if (list.toList() != newList) {
                list.clear()
                list.addAll(newList)
            }
        }

        /**
         * Its "clear-cw" media type marks it as an action tile rather than a title.
         */
        fun clearContinueWatchingTile(): MediaItem = MediaItem(
            id = "clear-cw",
            title = "Clear All",
            subtitle = "Remove everything from Continue Watching",
            description = "",
            colors = listOf(Color(0xFF2C2C2E), Color(0xFF1C1C1E)),
            posterUrl = "",
            backdropUrl = "",
            wideUrl = "",
            mediaType = "clear-cw",
        )

        /**
         * Uses the same "showId:season:number" form that syncWatchService writes into
         * episodeProgress.
         */
        @JvmStatic
        fun episodeKey(episode: Episode): String =
            "${episode.showId}:${episode.season}:${episode.number}"

        /** Alternates the items of a movie row and a series row; null when fewer than six. */
        fun interleaveRows(
            movieRows: List<PosterRow>,
            seriesRows: List<PosterRow>,
            id: String,
            title: String,
            style: RowStyle,
            movieRowId: String,
            seriesRowId: String,
        ): PosterRow? {
            val movies = findRow(movieRowId, movieRows)?.items ?: emptyList()
            val series = findRow(seriesRowId, seriesRows)?.items ?: emptyList()
            val items = ArrayList<MediaItem>()
            for (i in 0 until max(movies.size, series.size)) {
                items.addAll(listOfNotNull(movies.getOrNull(i), series.getOrNull(i)))
            }
            // Example: 2 movies and 3 series give 5 items, so the result is null. 3 and 3 give 6
            // items and a row.
            if (items.size >= 6) {
                return PosterRow(id, title, style, items)
            }
            return null
        }

        fun findRow(id: String, rows: List<PosterRow>): PosterRow? = rows.firstOrNull { it.id == id }

        /**
         * Matches by title against Continue Watching and both pending queues.
         */
        fun isAlreadyQueued(
            library: HomeLibrary,
            toFront: ArrayList<MediaItem>,
            toBack: ArrayList<MediaItem>,
            title: String,
        ): Boolean =
            library.continueWatching.any { it.title == title } ||
                toFront.any { it.title == title } ||
                toBack.any { it.title == title }
    }
}

/**
 * The library store is the library kind of the merged TypedHolder (built as TypedHolder(context,
 * prefix)); these are its members under the names HomeLibrary reads them.
 */
typealias DataStore = TypedHolder

/** The external watch service (Trakt-like) synced into the library: one linked DeviceLinkAuth. */
typealias WatchService = DeviceLinkAuth

/** HomeLibrary's names of the 24/7 channel's fields: title = name, description = tagline, simpleSafe = kids, memberIds = members. */
val Channel.title: String get() = name
val Channel.description: String get() = tagline
val Channel.simpleSafe: Boolean get() = kids
val Channel.memberIds: List<String> get() = members

/** What a 24/7 channel airs now: its schedule slot; `program` is the airing entry (SlotInfo.current). */
typealias ChannelNow = SlotInfo
val SlotInfo.program: ScheduleEntry get() = current

fun TypedHolder.putStringValue(key: String, value: String) = saveString(key, value)

/**
 * Unchecked casts: a wrong element type would only show up where an element is used, not here.
 */
@Suppress("UNCHECKED_CAST")
fun TypedHolder.getItems(key: String): List<MediaItem> = loadList(key) as List<MediaItem>

fun TypedHolder.putItems(key: String, items: List<MediaItem>) = saveItems(key, items)

@Suppress("UNCHECKED_CAST")
fun TypedHolder.getFollowedTeams(): List<String> = getTeams() as List<String>

@Suppress("UNCHECKED_CAST")
fun TypedHolder.getEpisodeProgress(): Map<String, Float> = getEpisodes() as Map<String, Float>

@Suppress("UNCHECKED_CAST")
fun TypedHolder.getSeasonProgress(): Map<Int, SeasonProgressEntry> = getLastEpisodes() as Map<Int, SeasonProgressEntry>

fun TypedHolder.putEpisodeProgress(progress: Map<String, Float>) = saveEpisodes(progress)

fun TypedHolder.putSeasonProgress(progress: Map<Int, SeasonProgressEntry>) = saveLastEpisodes(progress)

/** The folder the catalogue keeps its pages in (`<Tab>.json`, written by MediaRepositoryTask case 3). */
open class RowStore(context: Context) {
    // Created on construction. mkdirs does nothing when the folder already exists.
    @JvmField
    val dir: File = File(context.filesDir, "home").apply { mkdirs() }
}

/** ContentLambda2's name of [RowStore]. */
class qe3(context: Context) : RowStore(context)

/**
 * The browse tabs' catalogue: each tab's page of TMDB rows (Movies, Series, Anime), fetched once
 * and kept while the app runs; simple mode's pages (kid-safe titles only) are fetched apart. A
 * loaded page's rows are also written to `<store.dir>/<Tab>.json`.
 */
open class HomeCatalog(@JvmField val scope: CoroutineScope, @JvmField val store: RowStore) {
    /**
     * Each tab's page is LoadingPage while a fetch runs, then LoadedPage, or EmptyPage when the
     * fetch gave no rows.
     */
    @JvmField
    val content = mutableStateMapOf<Tab, PageState>()

    @JvmField
    val simplifiedContent = mutableStateMapOf<Tab, PageState>()

    /** Tabs whose page is being fetched. */
    @JvmField
    val pending: MutableSet<Tab> = java.util.Collections.synchronizedSet(HashSet<Tab>())

    /** The Java half's name of [content] (pages by tab). */
    @JvmField
    val rowsByKind: MutableMap<Tab, PageState> = content

    /** The items of every loaded page, row by row. */
    fun allRows(): List<MediaItem> =
        content.values.filterIsInstance<LoadedPage>().flatMap { page -> page.rows.flatMap { row -> row.items.filterIsInstance<MediaItem>() } }

    /** The featured titles (LambdaContent's picks): the first row of the first loaded page, in tab order; else none. */
    fun featured(): List<MediaItem> =
        Tab.values().firstNotNullOfOrNull { tab -> (content[tab] as? LoadedPage)?.rows?.firstOrNull() }?.items?.filterIsInstance<MediaItem>() ?: emptyList()

    fun load(tab: Tab) = fetch(tab, content, false)

    fun loadSimplified(tab: Tab) = fetch(tab, simplifiedContent, true)

    /**
     * EmptyPage does not count as loaded, so a call after an empty or failed fetch tries again.
     */
    private fun fetch(tab: Tab, target: MutableMap<Tab, PageState>, simple: Boolean) {
        val key = if (simple) "simple-" + tab.name else tab.name
        // A page already there, or one being fetched, is not fetched again.
        if (target[tab] is LoadedPage || !pendingKeys.add(key)) return
        if (!simple) pending.add(tab)
        // Setting LoadingPage before the launch lets homeRows show the loading state straight
        // away.
        target[tab] = LoadingPage
        scope.launch {
            // Any exception becomes an empty row list, so the page ends as EmptyPage. The finally
            // block frees the key before the result is stored.
            val rows = try {
                pageRows(tab, simple)
            } catch (e: Exception) {
                emptyList()
            } finally {
                pendingKeys.remove(key)
                pending.remove(tab)
            }
            target[tab] = if (rows.isEmpty()) EmptyPage else LoadedPage(rows)
            // Only non-empty normal pages are saved to disk, in a separate coroutine on the IO
            // dispatcher.
            if (rows.isNotEmpty() && !simple) {
                @Suppress("UNCHECKED_CAST")
                val save = MediaRepositoryTask(this@HomeCatalog, tab, rows, null, 3.toByte()) as (suspend CoroutineScope.() -> Unit)
                scope.launch(kotlinx.coroutines.Dispatchers.IO, block = save)
            }
        }
    }

    /**
     * Keys are the tab name, with a "simple-" prefix for simple-mode pages, so a tab's normal and
     * simple fetches don't block each other.
     */
    private val pendingKeys: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet<String>())

    /** One row: TMDB list [path] with [params], items of [type] tagged with the row id. */
    private class RowSpec(val id: String, val title: String, val style: RowStyle, val type: String, val path: String, val params: Map<String, String>, val count: Int = 20)

    /**
     * homeRows and interleaveRows find rows by these ids, so renaming an id drops that row from
     * Home.
     */
    private fun specs(tab: Tab, simple: Boolean): List<RowSpec> {
        val today = LocalDate.now()
        return when (tab) {
            Tab.Movies -> listOf(
                RowSpec("m-top10", "Top 10 Movies Today", RowStyle.Poster, "movie", "trending/movie/day", emptyMap(), 10),
                RowSpec("m-trending", "Trending Movies", RowStyle.Poster, "movie", "trending/movie/week", emptyMap()),
                RowSpec("m-now", "Now Playing", RowStyle.Wide, "movie", "movie/now_playing", emptyMap()),
                RowSpec("m-digital", "New on Digital", RowStyle.Poster, "movie", "discover/movie", mapOf(
                    "with_release_type" to "4", "sort_by" to "primary_release_date.desc", "vote_count.gte" to "20",
                    "primary_release_date.lte" to today.toString(),
                )),
                RowSpec("m-popular", "Popular", RowStyle.Poster, "movie", "movie/popular", emptyMap()),
                RowSpec("m-top", "Top Rated", RowStyle.Poster, "movie", "movie/top_rated", emptyMap()),
                RowSpec("m-action", "Action", RowStyle.Poster, "movie", "discover/movie", mapOf("with_genres" to "28", "sort_by" to "popularity.desc")),
                RowSpec("m-comedy", "Comedy", RowStyle.Poster, "movie", "discover/movie", mapOf("with_genres" to "35", "sort_by" to "popularity.desc")),
                RowSpec("m-horror", "Horror", RowStyle.Poster, "movie", "discover/movie", mapOf("with_genres" to "27", "sort_by" to "popularity.desc")),
                RowSpec("m-scifi", "Science Fiction", RowStyle.Poster, "movie", "discover/movie", mapOf("with_genres" to "878", "sort_by" to "popularity.desc")),
            )
            Tab.Series -> listOf(
                RowSpec("s-top10", "Top 10 Series Today", RowStyle.Poster, "tv", "trending/tv/day", emptyMap(), 10),
                RowSpec("s-trending", "Trending Series", RowStyle.Poster, "tv", "trending/tv/week", emptyMap()),
                RowSpec("s-airing", "On the Air", RowStyle.Wide, "tv", "tv/on_the_air", emptyMap()),
                RowSpec("s-popular", "Popular", RowStyle.Poster, "tv", "tv/popular", emptyMap()),
                RowSpec("s-top", "Top Rated", RowStyle.Poster, "tv", "tv/top_rated", emptyMap()),
                RowSpec("s-action", "Action & Adventure", RowStyle.Poster, "tv", "discover/tv", mapOf("with_genres" to "10759", "sort_by" to "popularity.desc")),
                RowSpec("s-comedy", "Comedy", RowStyle.Poster, "tv", "discover/tv", mapOf("with_genres" to "35", "sort_by" to "popularity.desc")),
                RowSpec("s-crime", "Crime", RowStyle.Poster, "tv", "discover/tv", mapOf("with_genres" to "80", "sort_by" to "popularity.desc")),
            )
            Tab.Anime -> {
                val anime = mapOf("with_genres" to "16", "with_original_language" to "ja")
                // The season that is airing: the quarter today falls in.
                val seasonStart = today.withMonth((today.monthValue - 1) / 3 * 3 + 1).withDayOfMonth(1)
                listOf(
                    RowSpec("a-popular", "Popular Anime", RowStyle.Poster, "tv", "discover/tv", anime + ("sort_by" to "popularity.desc")),
                    RowSpec("a-season", "Airing This Season", RowStyle.Poster, "tv", "discover/tv", anime + mapOf(
                        "sort_by" to "popularity.desc", "air_date.gte" to seasonStart.toString(),
                        "air_date.lte" to seasonStart.plusMonths(3).minusDays(1).toString(),
                    )),
                    RowSpec("a-top", "Top Rated Anime", RowStyle.Poster, "tv", "discover/tv", anime + mapOf("sort_by" to "vote_average.desc", "vote_count.gte" to "200")),
                    RowSpec("a-movies", "Anime Movies", RowStyle.Poster, "movie", "discover/movie", anime + ("sort_by" to "popularity.desc")),
                )
            }
            else -> emptyList()
        }.let { rows ->
            if (!simple) {
                rows
            } else {
                // Simple mode: discover lists limited to family titles (movies rated up to PG).
                rows.map { spec ->
                    val path = if (spec.path.startsWith("discover/")) spec.path else "discover/" + spec.type
                    // Movies are limited by US certification up to PG. Series get the family genre
                    // id added to any genre filter they already have. The kids parameters override
                    // matching keys, so every row sorts by popularity, and trending or top-rated
                    // paths become the type's discover list.
                    val kids = if (spec.type == "movie") {
                        mapOf("certification_country" to "US", "certification.lte" to "PG", "sort_by" to "popularity.desc")
                    } else {
                        mapOf("with_genres" to ((spec.params["with_genres"]?.plus(",") ?: "") + "10751"), "sort_by" to "popularity.desc")
                    }
                    RowSpec(spec.id, spec.title, spec.style, spec.type, path, spec.params + kids, spec.count)
                }
            }
        }
    }

    /** The rows of [tab]'s page, fetched together; rows that fail or come back empty are left out. */
    private suspend fun pageRows(tab: Tab, simple: Boolean): List<PosterRow> = coroutineScope {
        // The Sports page comes from SportsChannelLoader instead of the TMDB specs.
        if (tab == Tab.Sports) return@coroutineScope SportsChannelLoader(this).load()
        specs(tab, simple).map { spec ->
            async {
                // Each spec is fetched concurrently. A failed request or an empty result drops
                // only that row, and the remaining rows keep spec order.
                val json = runCatching { Tmdb.fetchJson(spec.path, spec.params) }.getOrNull() ?: return@async null
                val items = Tmdb.toObjects(json.optJSONArray("results"))
                    .mapNotNull { Tmdb.toMediaItem(it, spec.type, spec.id) }
                    .map { if (simple) it.copy(kids = true) else it }
                    .take(spec.count)
                if (items.isEmpty()) null else PosterRow(spec.id, spec.title, spec.style, items)
            }
        }.awaitAll().filterNotNull()
    }
}

/** ContentLambda2's name of [HomeCatalog]: `c` = content, `a(tab)` = load, `c()` = allRows. */
class z70(scope: CoroutineScope, store: RowStore) : HomeCatalog(scope, store) {
    @JvmField
    val c: MutableMap<Tab, PageState> = content

    fun a(tab: Tab) = load(tab)

    fun c(): List<MediaItem> = allRows()
}

/**
 * Simple mode's pages: the simple tabs' kid-safe pages, and every other page with its rows cut to
 * the items safe for simple mode (HomeLibrary.simpleView).
 */
class SimpleModeContent(private val library: HomeLibrary) : AbstractMap<Tab, PageState>() {
    /**
     * Built fresh on every access by calling get for each tab. Only tabs with a page appear.
     */
    override val entries: Set<Map.Entry<Tab, PageState>>
        get() = Tab.values().mapNotNull { tab -> get(tab)?.let { java.util.AbstractMap.SimpleImmutableEntry(tab, it) } }.toSet()

    /**
     * Every lookup goes through simpleView, which caches by page instance, so repeated reads of an
     * unchanged page do not filter it again.
     */
    override fun get(key: Tab): PageState? = library.pageState(key)?.let { library.simpleView(it) }

    override fun containsKey(key: Tab): Boolean = get(key) != null
}

/** The pages the home screen shows: the catalogue's (or simple mode's), with Home mixed from them. */
class HomeContentView(private val pages: Map<Tab, PageState>, private val library: HomeLibrary) {
    /**
     * Home is never read from the map. It comes from homeRows, which rebuilds it or returns its
     * cached page.
     */
    operator fun get(tab: Tab): PageState? = if (tab == Tab.Home) library.homeRows(pages) else pages[tab]
}

/** A holiday of the Holidays row: its day, look and artwork (TMDB paths). */
class HolidayEntry(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val day: java.time.MonthDay,
    @JvmField val colors: List<PackedColor>,
    @JvmField val posterPath: String,
    @JvmField val backdropPath: String,
)

/** The holidays the home screen counts down to, and the seasonal look now in force. */
object Holidays {
    /** Artwork of the holiday's 24/7 channel ("backdrop|poster"). */
    private fun art(channelId: String, index: Int): String =
        ChannelCatalog.POSTER_PATHS[channelId]?.split("|")?.getOrNull(index) ?: ""

    @JvmField
    val all: List<HolidayEntry> = listOf(
        HolidayEntry(
            "halloween", "Halloween", "Scary movies, spooky classics and family frights for October.",
            java.time.MonthDay.of(10, 31), listOf(Color(0xFFFF7518), Color(0xFF1A0F05)),
            art("ch-halloween", 1), art("ch-halloween", 0),
        ),
        HolidayEntry(
            "christmas", "Christmas", "Holiday favourites for the whole family.",
            java.time.MonthDay.of(12, 25), listOf(Color(0xFFD42426), Color(0xFF0B3D1E)),
            art("ch-christmas", 1), art("ch-christmas", 0),
        ),
        HolidayEntry(
            "valentines", "Valentine's Day", "Romances and date-night picks.",
            java.time.MonthDay.of(2, 14), listOf(Color(0xFFFF4D88), Color(0xFF2A0A16)),
            art("ch-romance", 1), art("ch-romance", 0),
        ),
    )

    /** Days from [today] to the holiday's next day (0 on the day itself). */
    @JvmStatic
    fun daysUntil(holiday: HolidayEntry, today: LocalDate): Long {
        // Never negative: a day already past this year moves to next year.
        var next = holiday.day.atYear(today.year)
        if (next.isBefore(today)) next = holiday.day.atYear(today.year + 1)
        return java.time.temporal.ChronoUnit.DAYS.between(today, next)
    }

    /** The seasonal look AppSettings.applySeasonalTheme chose (null: none). */
    @JvmStatic
    fun currentTheme(): SeasonalTheme? = ThemeState.season.value as SeasonalTheme?
}


/** One curated ("admin-") home row from the remote config: its titles as media-type:TMDB-id keys. */
class CuratedRow(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val type: String,
    @JvmField val entries: List<CuratedEntry>,
)

/** A title of a curated row. */
class CuratedEntry(@JvmField val mediaType: String, @JvmField val tmdbId: Int) {
    /**
     * Has the same "type:tmdbId" form as ratingKey and as the config's hidden keys.
     */
    fun key(): String = "$mediaType:$tmdbId"
}

/**
 * The curated rows of the remote config (`rows`: id, title, type "movies"/"series"/"both", `items`
 * as MediaItem JSON) and the titles it hides (`hidden`: media-type:TMDB-id keys or titles).
 */
object CuratedRows {
    /**
     * The config object parsed last. refresh compares by identity, so a replaced config is parsed
     * again even when its content is equal.
     */
    private var source: org.json.JSONObject? = null
    private var parsedRows: List<CuratedRow> = emptyList()
    private var parsedItems: Map<String, MediaItem> = emptyMap()
    private var parsedHidden: Set<String> = emptySet()

    /** Re-reads the config when it was replaced since the last read. */
    @Synchronized
    private fun refresh() {
        // A null config yields no rows and hides nothing.
        val config = RemoteConfig.config
        if (config === source) return
        source = config
        val rows = ArrayList<CuratedRow>()
        val items = LinkedHashMap<String, MediaItem>()
        val array = config?.optJSONArray("rows")
        for (i in 0 until (array?.length() ?: 0)) {
            val row = array!!.optJSONObject(i) ?: continue
            val entries = ArrayList<CuratedEntry>()
            val rowItems = row.optJSONArray("items")
            for (j in 0 until (rowItems?.length() ?: 0)) {
                // Items that fail to parse or have no TMDB id are skipped, and the type defaults
                // to movie. A key repeated across rows maps to the item parsed last.
                val item = runCatching { MediaJson.fromJson(rowItems!!.getJSONObject(j)) }.getOrNull() ?: continue
                val tmdbId = item.tmdbId ?: continue
                val entry = CuratedEntry(item.mediaType ?: "movie", tmdbId)
                entries.add(entry)
                items[entry.key()] = item
            }
            // A row without a type applies to both tabs, because localRows accepts "both" for
            // Movies and Series.
            rows.add(CuratedRow(row.optString("id"), row.optString("title"), row.optString("type", "both"), entries))
        }
        val hidden = HashSet<String>()
        val hiddenArray = config?.optJSONArray("hidden")
        for (i in 0 until (hiddenArray?.length() ?: 0)) hidden.add(hiddenArray!!.optString(i))
        parsedRows = rows
        parsedItems = items
        parsedHidden = hidden
    }

    val rows: List<CuratedRow>
        get() { refresh(); return parsedRows }

    val itemsByKey: Map<String, MediaItem>
        get() { refresh(); return parsedItems }

    @JvmStatic
    fun isHidden(item: MediaItem): Boolean {
        refresh()
        // Matches either the exact title or the "type:tmdbId" key.
        return item.title in parsedHidden || (item.tmdbId != null && "${item.mediaType}:${item.tmdbId}" in parsedHidden)
    }
}


/** Search results left out: the titles the remote config hides. */
fun isExcluded(item: MediaItem): Boolean = CuratedRows.isHidden(item)

/** The hidden-title test under the name TaskRunner and RetryingLoader call (true = leave the item out): isExcluded. */
object MediaUtils {
    @JvmStatic
    fun isWhitelisted(item: MediaItem): Boolean = isExcluded(item)
}
