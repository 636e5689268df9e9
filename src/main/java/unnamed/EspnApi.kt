/*
 * Fetches sports data from ESPN's public JSON endpoints and turns the raw org.json objects into
 * the app's MediaItem, TeamInfo, Pane and TeamSummary models. The JSONObject extensions
 * eventToMediaItem and parseGame map scoreboard events and games. They rely on parseTeam,
 * optNonBlank, parseColor and parseDateMillis to read fields that may be missing or malformed.
 * parseAthlete and fetchTeams make their own network calls: parseAthlete goes through fetchBody,
 * which shares the six-permit requestLock, while fetchTeams calls espnGet directly on the IO
 * dispatcher. Both suspend functions must run in a coroutine, and network or JSON failures
 * propagate to the caller as exceptions.
 */
package unnamed

import android.text.format.DateFormat
import androidx.compose.ui.graphics.Color
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Talks to ESPN's public (unauthenticated) JSON endpoints and maps the responses to app models.
 * Athlete overview requests are limited to six at a time by [requestLock].
 */
object EspnApi {
    /** A handful of league keys recognised by the app, each paired with a display label. */
    val leagues: List<LeagueEntry> = listOf(
        LeagueEntry("football/nfl", "NFL"),
        LeagueEntry("basketball/nba", "NBA"),
        LeagueEntry("hockey/nhl", "NHL"),
        LeagueEntry("baseball/mlb", "MLB"),
        LeagueEntry("soccer/eng.1", "Premier League"),
        LeagueEntry("soccer/uefa.champions", "Champions League"),
        LeagueEntry("football/college-football", "College Football"),
        LeagueEntry("basketball/wnba", "WNBA"),
        LeagueEntry("basketball/mens-college-basketball", "College Basketball"),
        LeagueEntry("soccer/usa.1", "MLS"),
        LeagueEntry("soccer/esp.1", "La Liga"),
    )

    /** Short league codes mapped to their ESPN league keys. */
    val leagueIds: Map<String, String> = mapOf(
        "NFL" to "football/nfl",
        "NBA" to "basketball/nba",
        "WNBA" to "basketball/wnba",
    )

    val positions: Set<String> = setOf("QB", "RB", "WR", "TE")

    /** Coroutine semaphore that lets at most six athlete requests run at once. */
    private val requestLock = Semaphore(6)

    /** Leagues with their ESPN path, display label and per-league settings. */
    val leagueInfos: List<LeagueInfo> = listOf(
        LeagueInfo(24, "football/nfl", "NFL", false),
        LeagueInfo(16, "football/college-football", "College Football", false),
        LeagueInfo(24, "basketball/nba", "NBA", true),
        LeagueInfo(24, "basketball/wnba", "WNBA", true),
        LeagueInfo(24, "baseball/mlb", "MLB", true),
        LeagueInfo(24, "hockey/nhl", "NHL", true),
        LeagueInfo(24, "basketball/mens-college-basketball", "College Basketball", true),
        LeagueInfo(24, "soccer/usa.1", "MLS", true),
        LeagueInfo(24, "soccer/eng.1", "Premier League", true),
        LeagueInfo(24, "soccer/uefa.champions", "Champions League", true),
        LeagueInfo(24, "soccer/esp.1", "La Liga", true),
        LeagueInfo(8, "mma/ufc", "UFC", false),
        LeagueInfo(8, "racing/f1", "Formula 1", false),
        LeagueInfo(8, "racing/nascar-premier", "NASCAR", false),
        LeagueInfo(8, "golf/pga", "PGA Tour", false),
    )

    /** Weekday and time-of-day formatter for listing game start times in the user's locale. */
    private val timeFormat: DateTimeFormatter = run {
        val locale = Locale.getDefault()
        // Localized weekday and clock pattern for the current locale.
        val pattern = DateFormat.getBestDateTimePattern(locale, "EEEjmm")
        DateTimeFormatter.ofPattern(pattern, locale)
    }

    /** Converts a ESPN JSON-object array into a Kotlin list, skipping entries that are not objects. */
    private fun JSONArray?.toObjectList(): List<JSONObject> {
        // A missing array counts as empty, so callers can chain optJSONArray(...).toObjectList()
        // without null checks.
        if (this == null) {
            return emptyList()
        }
        val result = mutableListOf<JSONObject>()
        for (index in 0 until length()) {
            val item = optJSONObject(index)
            if (item != null) {
                result.add(item)
            }
        }
        return result
    }

    /** Maps a single ESPN scoreboard event to a [MediaItem], or null when it should be skipped. */
    fun JSONObject.eventToMediaItem(league: String): MediaItem? {
        // Events without a usable id, or without both name and shortName, are dropped; the status
        // state defaults to "pre" when absent.
        val eventId = optNonBlank("id") ?: return null
        val name = optNonBlank("name") ?: optNonBlank("shortName") ?: return null
        val state = optJSONObject("status")?.optJSONObject("type")?.let { it.optNonBlank("state") }
            ?: "pre"

        // Finished events are never listed; "pre" and any other non-"post" state, such as "in",
        // pass through.
        if (state == "post") {
            return null
        }
        // A missing or unparseable start date becomes 0, the epoch, which still formats to a time
        // string below.
        val startMillis = optNonBlank("date")?.parseDateMillis() ?: 0L
        val endMillis = optNonBlank("endDate")?.parseDateMillis()
        // An event whose endDate has already passed is dropped even when its state is not "post";
        // a missing endDate never drops it.
        if (endMillis != null && endMillis < System.currentTimeMillis()) {
            return null
        }

        // The fighters come from the last competition on the card, while the venue comes from the
        // first one.
        val competitions = optJSONArray("competitions").toObjectList()
        val competition = competitions.lastOrNull()
        val fighters = competition?.optJSONArray("competitors").toObjectList()
            .mapNotNull { it.optJSONObject("athlete")?.optNonBlank("displayName") }
        // The main-event line is built only for the "UFC" label and only when exactly two fighter
        // names were found, e.g. [A, B] gives "Main event: A vs B. ".
        val mainEvent = if (league == "UFC" && fighters.size == 2) fighters else null
        val venue = competitions.firstOrNull()
            ?.optJSONObject("venue")?.optNonBlank("fullName")
        val timeText = Instant.ofEpochMilli(startMillis)
            .atZone(ZoneId.systemDefault())
            .format(timeFormat)
        // With a main event and venue V the text is "Main event: A vs B. V."; with neither it is
        // empty, and trim drops the trailing space left when only the main event exists.
        val description = buildString {
            if (mainEvent != null) {
                append("Main event: ${mainEvent[0]} vs ${mainEvent[1]}. ")
            }
            if (venue != null) {
                append("$venue.")
            }
        }.trim()
        // Live events show "LIVE" instead of the start time, e.g. "UFC • LIVE", and also get the
        // LIVE badge; the id is prefixed with "espn-".
        return MediaItem(
            id = "espn-$eventId",
            title = name,
            timeText = listOf(league, if (state == "in") "LIVE" else timeText).joinToString(" • "),
            description = description,
            colors = TeamColors.colorsFor(name),
            imageUrl = "",
            source = "",
            href = "",
            badge = if (state == "in") "LIVE" else null,
            startMillis = startMillis,
        )
    }

    /**
     * Only six hex digits, with or without a leading "#", are accepted; any other length returns
     * null.
     */
    private fun String.parseColor(): PackedColor? {
        val hex = removePrefix("#")
        if (hex.length != 6) {
            return null
        }
        // Prepending "FF" makes the color fully opaque, e.g. "123456" becomes 0xFF123456; non-hex
        // characters make toLong throw, which runCatching turns into null.
        return runCatching {
            val parsed = Color(("FF$hex").toLong(16))
            // Replace near-black team colors with a fixed dark fallback color.
            if (parsed.red + parsed.green + parsed.blue < 0.25f) Color(0xFF3A3F4B) else parsed
        }.getOrNull()
    }

    /** Parses an ISO-8601/offset timestamp from ESPN into epoch millis, or null on any parse error. */
    private fun String.parseDateMillis(): Long? {
        // Tries a strict Instant parse first; if that fails, it inserts ":00" before each "Z", so
        // a value ending "19:30Z" becomes "19:30:00Z", and retries as an OffsetDateTime.
        return runCatching { Instant.parse(this).toEpochMilli() }.getOrNull()
            ?: runCatching { OffsetDateTime.parse(replace("Z", ":00Z")).toInstant().toEpochMilli() }.getOrNull()
    }

    /** Maps one ESPN scoreboard game object to a [MediaItem], extracting teams, status, and broadcasters. */
    fun JSONObject.parseGame(competitionKind: LeagueEntry): MediaItem? {
        val label = competitionKind.name
        val gameId = optNonBlank("id") ?: return null
        val competitions = optJSONArray("competitions").toObjectList()
        // Only the first competition is used; a game without an id or without competitions is
        // skipped.
        val competition = competitions.firstOrNull() ?: return null

        val competitors = competition.optJSONArray("competitors").toObjectList()
        // Both a home and an away competitor with a readable team are required, otherwise the
        // whole game is skipped.
        val home = competitors.find { it.optNonBlank("homeAway") == "home" }?.parseTeam() ?: return null
        val away = competitors.find { it.optNonBlank("homeAway") == "away" }?.parseTeam() ?: return null

        val status = optJSONObject("status")
        val type = status?.optJSONObject("type")
        val state = type?.optNonBlank("state") ?: "pre"
        val startMillis = optNonBlank("date")?.parseDateMillis() ?: 0L
        // Before the game the detail is the local start time; once the state leaves "pre" it is
        // the shortDetail text, or empty when absent.
        val detail = when (state) {
            "pre" -> Instant.ofEpochMilli(startMillis).atZone(ZoneId.systemDefault()).format(timeFormat)
            else -> type?.optNonBlank("shortDetail").orEmpty()
        }
        // Broadcast names from every broadcast are flattened, blanks removed and duplicates
        // dropped in first-seen order, so networks.firstOrNull() is the first network listed.
        val networks = competition.optJSONArray("broadcasts").toObjectList()
            .flatMap { broadcast ->
                val names = broadcast.optJSONArray("names")
                if (names != null) (0 until names.length()).map { names.optString(it) } else emptyList()
            }
            .filter { it.isNotBlank() }
            .distinct()
        val venue = competition.optJSONObject("venue")?.optNonBlank("fullName")
        val notes = competition.optJSONArray("notes").toObjectList()
            .firstOrNull()?.optNonBlank("headline")
        // Keeps the text after the first " - " only when it starts with "Game", e.g. "Finals -
        // Game 3" gives "Game 3"; a headline without the separator is kept whole only if it
        // already starts with "Game".
        val series = notes?.let { headline ->
            val cutoff = headline.indexOf(" - ")
            headline.substring(if (cutoff == -1) 0 else cutoff + 3).takeIf { it.startsWith("Game") }
        }

        val live = LiveState(
            league = label,
            status = state,
            detail = detail,
            homeTeam = home,
            awayTeam = away,
            broadcasts = networks,
            venue = venue,
            startTimeMillis = startMillis,
        )

        val matchup = "${away.shortName} at ${home.shortName}"
        // Scores appear once the state is not "pre", away first, with a missing score shown as 0,
        // e.g. "AAA 3 – 0 HHH".
        val score = if (state != "pre") "${away.abbreviation} ${away.score ?: 0} – ${home.score ?: 0} ${home.abbreviation}" else null
        // Null series or score parts are left out, so a pregame entry reads label, local time and
        // first network joined by " • ".
        val meta = listOfNotNull(label, series, score, detail, networks.firstOrNull()).joinToString(" • ")
        // Produces text such as "Away (5-2) visit the Home at Arena. Watch on X, Y.", with the
        // notes headline first when present and record summaries only when available.
        val description = buildString {
            if (notes != null) {
                append("$notes. ")
            }
            append(away.name)
            away.summary?.let { append(" ($it)") }
            append(" visit the ${home.name}")
            home.summary?.let { append(" ($it)") }
            if (venue != null) {
                append(" at $venue")
            }
            append(".")
            if (networks.isNotEmpty()) {
                append(" Watch on ${networks.joinToString(", ")}.")
            }
        }
        // The home logo is preferred, then the away logo; with neither, the image, source and href
        // fields are empty strings.
        val scoreboardLogo = home.logoUrl ?: away.logoUrl ?: ""
        return MediaItem(
            id = "espn-$gameId",
            title = matchup,
            timeText = meta,
            description = description,
            colors = listOf(PackedColor(away.color), PackedColor(home.color)),
            imageUrl = scoreboardLogo,
            source = scoreboardLogo,
            href = scoreboardLogo,
            badge = if (state == "in") "LIVE" else null,
            liveState = live,
        )
    }

    /** Reads one team's display fields, color, score, and record summary from a ESPN competitor object. */
    private fun JSONObject.parseTeam(): TeamInfo? {
        val teamInfo = optJSONObject("team") ?: return null
        // A competitor without a team object or displayName yields null, which makes parseGame
        // skip the game.
        val name = teamInfo.optNonBlank("displayName") ?: return null
        // A missing id or shortDisplayName falls back to the display name; a missing abbreviation
        // uses its first three letters uppercased in the root locale, e.g. "Name" becomes "NAM".
        val identifier = teamInfo.optNonBlank("id") ?: name
        val short = teamInfo.optNonBlank("shortDisplayName") ?: name
        val abbreviation = teamInfo.optNonBlank("abbreviation") ?: name.take(3).uppercase(Locale.ROOT)
        val logo = teamInfo.optNonBlank("logo")
        // An unusable color string falls back to the first TeamColors color for the name; what is
        // stored is the color's packed value.
        val primaryColor = teamInfo.optNonBlank("color")?.parseColor() ?: TeamColors.colorsFor(name).first()
        // Score and record come from the competitor object itself, not the nested team, and only
        // the first record's summary is used.
        val gameScore = optNonBlank("score")
        val record = optJSONArray("records").toObjectList().firstOrNull()?.optNonBlank("summary")

        return TeamInfo(
            id = identifier,
            name = name,
            shortName = short,
            abbreviation = abbreviation,
            logoUrl = logo,
            color = primaryColor.value,
            score = gameScore,
            summary = record,
        )
    }

    /** The named form of the Java TeamInfo constructor that parseTeam calls (its record is the summary). */
    private fun TeamInfo(
        id: String,
        name: String,
        shortName: String,
        abbreviation: String,
        logoUrl: String?,
        color: Long,
        score: String?,
        summary: String?,
    ): TeamInfo = JavaTeamInfo(id, name, shortName, abbreviation, logoUrl, color, score, summary)

    private fun JSONObject.optNonBlank(key: String): String? {
        // org.json's isNull is true for both a missing key and JSON null; blank strings and the
        // literal text "null" are also mapped to null.
        val raw = takeIf { !it.isNull(key) }?.optString(key)?.takeUnless { it.isBlank() || it == "null" }
        return raw
    }

    /**
     * Absent stat categories count as zero, so the fantasy formulas work for players who only
     * pass, rush or receive.
     */
    private fun statOrZero(key: String, stats: Map<String, Double>) = stats[key] ?: 0.0

    /**
     * Whole touchdowns are appended only when positive, e.g. 2.0 gives ", 2 TD" and 0.0 gives
     * nothing.
     */
    private fun formatTouchdowns(value: Double) = if (value > 0) ", ${value.toInt()} TD" else ""

    /** Fetches and parses one athlete's season overview, fantasy profile, and game log into a [Pane]. */
    suspend fun parseAthlete(
        leagueName: String,
        sportPath: String,
        athlete: JSONObject,
        teamName: String,
        teamAbbr: String,
        teamId: String,
        startMillis: Long,
    ): Pane? {
        // An athlete without an id is skipped before any network request is made.
        val id = athlete.optNonBlank("id") ?: return null
        val url = "https://site.web.api.espn.com/apis/common/v3/sports/$sportPath/athletes/$id/overview"
        // Waits for a request permit; an HTTP error or a body that is not a JSON object throws out
        // of this function.
        val root = JSONObject(fetchBody(url))
        
        val stats = root.optJSONObject("statistics")
        val actualExact = stats?.optJSONArray("displayNames")

        val actualSplit = stats?.optJSONArray("splits").toObjectList().firstOrNull()
        val actualStats = actualSplit?.optJSONArray("stats")
        // Names and values are paired by index up to the shorter array; entries whose name starts
        // with "Long" are dropped, and at most nine pairs are kept.
        val seasonStatExact = if (actualExact != null && actualStats != null) {
            (0 until minOf(actualExact.length(), actualStats.length())).map { i ->
                actualExact.optString(i) to actualStats.optString(i)
            }.filterNot { it.first.startsWith("Long") }.take(9)
        } else emptyList()

        val genGameLog = root.optJSONObject("gameLog")
        val events = genGameLog?.optJSONObject("events")
        
        // Collects every stat group's values per event id under keys made of the lowercased group
        // name, a dot and the label, e.g. group "Passing" with label "YDS" gives "passing.YDS".
        val statsByEvent = mutableMapOf<String, MutableMap<String, Double>>()
        val statsGroups = genGameLog?.optJSONArray("statistics").toObjectList()
        
        for (group in statsGroups) {
            val groupName = group.optNonBlank("displayName").orEmpty().lowercase()
            val labels = group.optJSONArray("labels")
            for (event in group.optJSONArray("events").toObjectList()) {
                val eventId = event.optNonBlank("eventId") ?: continue
                val vals = event.optJSONArray("stats")
                // An event listed in several groups merges into one map, so a player's passing and
                // rushing values land together.
                val map = statsByEvent.getOrPut(eventId) { mutableMapOf() }
                if (labels != null && vals != null) {
                    for (i in 0 until minOf(labels.length(), vals.length())) {
                        // Thousands separators are stripped so "1,024" reads as 1024.0;
                        // non-numeric cells are skipped rather than stored.
                        val num = vals.optString(i).replace(",", "").toDoubleOrNull() ?: continue
                        map["$groupName.${labels.optString(i)}"] = num
                    }
                }
            }
        }

        // Sorted by descending fantasy value, with "Did not record stats" entries pushed to the
        // end by ranking them at positive infinity.
        val gameLog = statsByEvent.mapNotNull { (eventId, stats) ->
            val evt = events?.optJSONObject(eventId) ?: return@mapNotNull null
            val opp = evt.optJSONObject("opponent")
            
            // NFL scoring: 250 passing yards, 2 passing TD and 1 INT give 10 + 8 − 2 = 16, plus
            // rushing yards/10, 6 per rushing or receiving TD, 1 per reception and receiving
            // yards/10.
            val (fantasyValue, statsLine) = if (leagueName == "NFL") {
                val value = (statOrZero("passing.YDS", stats) / 25.0) + (statOrZero("passing.TD", stats) * 4) - (statOrZero("passing.INT", stats) * 2) +
                            (statOrZero("rushing.YDS", stats) / 10.0) + (statOrZero("rushing.TD", stats) * 6) +
                            statOrZero("receiving.REC", stats) + (statOrZero("receiving.YDS", stats) / 10.0) + (statOrZero("receiving.TD", stats) * 6)
                
                val parts = buildList {
                    if (stats.containsKey("passing.YDS")) {
                        add("${statOrZero("passing.YDS", stats).toInt()} pass yds" + formatTouchdowns(statOrZero("passing.TD", stats)) + (if (statOrZero("passing.INT", stats) > 0) ", ${statOrZero("passing.INT", stats).toInt()} INT" else ""))
                    }
                    // Rushing is shown when there are carries or any nonzero yardage, including a
                    // negative total.
                    if (statOrZero("rushing.CAR", stats) > 0 || statOrZero("rushing.YDS", stats) != 0.0) {
                        add("${statOrZero("rushing.YDS", stats).toInt()} rush yds" + formatTouchdowns(statOrZero("rushing.TD", stats)))
                    }
                    if (stats.containsKey("receiving.REC")) {
                        add("${statOrZero("receiving.REC", stats).toInt()} rec, ${statOrZero("receiving.YDS", stats).toInt()} yds" + formatTouchdowns(statOrZero("receiving.TD", stats)))
                    }
                }.joinToString("  ·  ")
                value to parts
            } else {
                // Other leagues: 20 pts, 10 reb, 5 ast, 1 stl, 0 blk and 3 TO give 20 + 12 + 7.5 +
                // 3 + 0 − 3 = 39.5.
                val value = statOrZero("totals.PTS", stats) + (statOrZero("totals.REB", stats) * 1.2) + (statOrZero("totals.AST", stats) * 1.5) +
                            (statOrZero("totals.STL", stats) * 3) + (statOrZero("totals.BLK", stats) * 3) - statOrZero("totals.TO", stats)
                // This line is never blank, so the "Did not record stats" fallback can apply only
                // to NFL entries.
                val parts = "${statOrZero("totals.PTS", stats).toInt()} pts  ·  ${statOrZero("totals.REB", stats).toInt()} reb  ·  ${statOrZero("totals.AST", stats).toInt()} ast"
                value to parts
            }
            
            GameLogEntry(
                opponentAbbr = opp?.optNonBlank("abbreviation") ?: "OPP",
                opponentLogoUrl = opp?.optNonBlank("logo"),
                atVs = evt.optNonBlank("atVs") ?: "vs",
                result = evt.optNonBlank("gameResult"),
                score = evt.optNonBlank("score"),
                gameDateMillis = evt.optNonBlank("gameDate")?.parseDateMillis() ?: 0L,
                stats = statsLine.ifBlank { "Did not record stats" },
                value = fantasyValue
            )
        }.sortedBy { if (it.stats == "Did not record stats") Double.POSITIVE_INFINITY else -it.value }

        // Fantasy rank is the position plus positionRank, e.g. "QB" and "5" give "QB5";
        // percentOwned 63.4 formats as "63% rostered" in the default locale.
        val fantasy = root.optJSONObject("fantasy")
        // A missing position yields an empty string, which is also what prefixes the fantasy rank.
        val position = athlete.optJSONObject("position")?.optNonBlank("abbreviation").orEmpty()
        
        // The name is checked last, so an athlete with neither displayName nor fullName returns
        // null only after the overview has been fetched and parsed.
        return Pane(
            id = id,
            league = leagueName,
            name = athlete.optNonBlank("displayName") ?: athlete.optNonBlank("fullName") ?: return null,
            position = position,
            number = athlete.optNonBlank("jersey"),
            age = athlete.optInt("age").takeIf { it > 0 },
            headshotUrl = athlete.optJSONObject("headshot")?.optNonBlank("href"),
            teamName = teamName,
            teamAbbr = teamAbbr,
            teamId = teamId,
            gameStartMillis = startMillis,
            seasonStats = seasonStatExact,
            gameLog = gameLog,
            fantasyRank = fantasy?.optNonBlank("positionRank")?.let { "$position$it" },
            ownership = fantasy?.optNonBlank("percentOwned")?.toDoubleOrNull()?.let { "%.0f%% rostered".format(it) },
            projection = fantasy?.optNonBlank("projection"),
        )
    }

    /**
     * One blocking GET of an ESPN endpoint (10 s to connect, 15 s to read): the body as UTF-8 text;
     * a status outside 200-299 throws an IOException "ESPN request failed (code)".
     */
    private fun espnGet(url: String): String {
        // The connection opens and blocks on the calling thread, so callers wrap this in
        // Dispatchers.IO.
        val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        try {
            connection.connectTimeout = 10000
            connection.readTimeout = 15000
            // Reading responseCode sends the request and blocks until the status line arrives or a
            // timeout throws.
            val code = connection.responseCode
            if (code !in 200..299) {
                throw java.io.IOException("ESPN request failed (" + connection.responseCode + ")")
            }
            // use closes the reader, and the finally block disconnects whether the call returns
            // normally or throws.
            return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /** Fetches [url] on the IO dispatcher while holding one of the request permits. */
    private suspend fun fetchBody(url: String): String {
        // The permit is held for the whole IO call, so a seventh concurrent caller suspends until
        // one of the six finishes.
        requestLock.withPermit {
            // Run the blocking HTTP call off the main thread.
            val body = withContext(Dispatchers.IO) { espnGet(url) }
            return body
        }
    }

    /** Returns the teams of [leagueName]; throws if the league name is unknown. */
    suspend fun fetchTeams(leagueName: String): List<TeamSummary> {
        // Resolve the friendly league name to its ESPN URL path.
        val leagueInfo = leagues.first { it.name == leagueName }
        // Requests up to 400 teams in a single response.
        val urlString = "https://site.api.espn.com/apis/site/v2/sports/${leagueInfo.path}/teams?limit=400"
        // This request bypasses requestLock, so team lists never wait on athlete permits.
        val body = withContext(Dispatchers.IO) { espnGet(urlString) }
        val json = JSONObject(body)

        // The team list is nested inside sports → leagues → teams.
        val teamsArray = json.optJSONArray("sports")?.toObjectList()?.firstOrNull()?.optJSONArray("leagues")?.toObjectList()?.firstOrNull()?.optJSONArray("teams")
        
        // Each entry wraps the real team object under a "team" key, so unwrap every element.
        val teamObjects = mutableListOf<JSONObject>()
        // Only the first sport and first league are read; a missing level anywhere yields a null
        // array and thus an empty team list.
        for (item in teamsArray.toObjectList()) {
            val team = item.optJSONObject("team")
            if (team != null) {
                teamObjects.add(team)
            }
        }

        val teams = mutableListOf<TeamSummary>()
        for (teamInfo in teamObjects) {
            val identifier = teamInfo.optNonBlank("id")
            val name = teamInfo.optNonBlank("displayName")
            // Teams lacking an id or display name are skipped silently.
            if (identifier == null || name == null) {
                continue
            }
            // Ids are namespaced by league label, e.g. "NBA:13", so equal ESPN ids from different
            // leagues stay distinct; only the first logo href is kept.
            teams.add(
                TeamSummary(
                    id = "${leagueInfo.name}:$identifier",
                    league = leagueInfo.name,
                    name = name,
                    abbreviation = teamInfo.optNonBlank("abbreviation") ?: name.take(3).uppercase(Locale.ROOT),
                    logoUrl = teamInfo.optJSONArray("logos").toObjectList().firstOrNull()?.optNonBlank("href"),
                    colorLong = (teamInfo.optNonBlank("color")?.parseColor() ?: TeamColors.colorsFor(name).first()).value,
                )
            )
        }
        // Sorted by display name in String's natural, case-sensitive order.
        val finalTeams = teams.sortedBy { it.name }
        return finalTeams
    }
}

/** The Java TeamInfo constructor itself (a call through the alias can't pick EspnApi's named form). */
private typealias JavaTeamInfo = TeamInfo
