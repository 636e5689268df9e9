/*
 * Builds the sports screen rows: live games, games starting within three hours, sports channels,
 * one row per league, then the other channel groups. Channel groups load in the background while
 * events are fetched, given their event's start time, enriched in parallel and merged into the
 * event store on the IO dispatcher. Every item id is then suffixed with its row id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.SportsRows.MediaRow

class SportsChannelLoader(
    private val scope: CoroutineScope,
) {

    suspend fun load(): List<MediaRow> {
        val now = System.currentTimeMillis()
        // Started before the event fetch so the channel groups load concurrently, and awaited only
        // once the live and soon rows are built.
        val webChannels = scope.async { ChannelGuide.loadGroups() }
        val fetched = EspnApi.fetchEvents()
        // Prefer the event's own start time when there is one
        val scheduled = fetched.map { it.copy(startMillis = it.event?.startMillis ?: it.startMillis) }
        val enriched = scheduled.map { item -> scope.async { EspnApi.enrich(item, now) } }.awaitAll()
        val items = withContext(Dispatchers.IO) {
            // Descriptions are blanked before merging, and the merged list, not the enriched one,
            // feeds every row.
            EventStore.merge(enriched.map { it.copy(description = "") })
        }
        val sportLeagues = EspnApi.leagues.map { it.name }
        val isLive: (MediaItem) -> Boolean = { it.event?.isLive() == true }
        val rows = buildList<MediaRow> {
            // Live games sort by their league's position in EspnApi.leagues, then by start time,
            // and a league missing from that list gets index -1 and sorts first.
            val liveItems = items.filter(isLive).let { live ->
                live.sortedWith(
                    compareBy<MediaItem>({ sportLeagues.indexOf(it.event?.league) }, { it.startMillis })
                ).ifEmpty { null }
            }
            if (liveItems != null) {
                add(MediaRow("sp-live", "Live Now", ImageType.Wide, liveItems))
            }
            // 3 * 60 * 60_000 is 10,800,000 ms and the range is inclusive, so a game starting
            // exactly three hours from now still counts, while live and finished games are left
            // out.
            val soonItems = items.filter {
                !isLive(it) && it.event?.isFinished() != true &&
                    it.startMillis in now..(now + 3 * 60 * 60_000)
            }
                .sortedBy { it.startMillis }
                .ifEmpty { null }
            if (soonItems != null) {
                add(MediaRow("sp-soon", "Starting Soon", ImageType.Wide, soonItems))
            }
            val channelNames = webChannels.await()
            buildTvRow("Sports Channels", channelNames)?.let { add(it) }
            for (league in sportLeagues) {
                // An item without an event matches by its subtitle text before the first " • ".
                // Live games come first, and each league row keeps at most 40 items.
                val leagueItems = items
                    .filter { item ->
                        val event = item.event
                        (if (event != null) event.league else item.subtitle.substringBefore(" \u2022 ")) == league
                    }
                    .sortedWith(compareBy<MediaItem>({ !isLive(it) }, { it.startMillis }))
                    .take(40)
                if (leagueItems.isNotEmpty()) {
                    add(MediaRow("sp-${league.lowercase().replace(' ', '-')}", league, ImageType.Wide, leagueItems))
                }
            }
            // buildTvRow looks each group up by name again, so each row holds the first group with
            // that name.
            for (channelRow in channelNames.filter { it.first != "Sports Channels" }) {
                buildTvRow(channelRow.first, channelNames)?.let { add(it) }
            }
        }
        // Item ids take the row id after the game's, so an item shown in both Live and its league row
        // gets two distinct ids, such as "abc:sp-live", while the part before ':' stays the game (as
        // the Your Teams row, the stream cache and the stream search read it).
        return rows.map { row ->
            row.copy(items = row.items.map { it.copy(id = it.id + ":" + row.id) })
        }
    }

    private companion object {
        fun buildTvRow(
            channelName: String,
            channels: List<Pair<String, List<MediaItem>>>,
        ): MediaRow? {
            val channel = channels.find { it.first == channelName } ?: return null
            return MediaRow(
                id = "tv-" + channel.first.lowercase().replace(' ', '-'),
                title = channel.first,
                imageType = ImageType.Wide,
                items = channel.second,
            )
        }
    }
}
