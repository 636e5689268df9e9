/*
 * Runs as a coroutine body with one of two behaviours, fixed by the constructor that built it.
 * Kind 0 shows a status message naming the unavailable episode and the next one, waits 2.5
 * seconds, then hands the next episode and the extra items to the callback. Kind 1, if providers
 * are disabled when it starts, loops until its scope is cancelled. Each round it merges the
 * current list with the extra items, drops duplicates by id or url, and prefetches every entry
 * except the selected one. If SourceRanker reorders the list, it publishes the new list and moves
 * the pager so the same entry stays selected. Each nullable field belongs to one kind only and is
 * forced with !! in that kind's branch.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The live player's names: a source is a feed, the prefetch cache is the feeds' height cache, and
// the pager is the selected feed's index.
private typealias SourceItem = FeedEntry
private typealias StreamCache = ProgressCache
private typealias PagerController = ChipState

// Kind 0 announces and switches to the next source; kind 1 keeps the source list merged and ordered.
class FallbackSourceCoroutine : suspend (CoroutineScope) -> Unit {
    val kind: Byte
    val extraItems: List<*>
    val disabledProviders: MutableValue<Boolean>
    val lastEp: Episode?
    val nextEp: Episode?
    val labIndex: Int
    /**
     * Called with the next episode, the extra items and true; it is null in kind 1.
     */
    val onNextEpisode: ((Episode, List<*>, Boolean) -> Unit)?
    val statusMessage: MutableValue<String?>?
    val cache: StreamCache?
    val items: MutableValue<List<SourceItem>>?
    val pager: PagerController?
    val listChanged: MutableValue<Boolean>?
    val selection: MutableValue<Any?>?

    constructor(
        lastEp: Episode?,
        nextEp: Episode?,
        labIndex: Int,
        onNextEpisode: (Episode, List<*>, Boolean) -> Unit,
        extraItems: List<*>,
        disabledProviders: MutableValue<Boolean>,
        statusMessage: MutableValue<String?>,
    ) {
        kind = 0
        this.lastEp = lastEp
        this.nextEp = nextEp
        this.labIndex = labIndex
        this.onNextEpisode = onNextEpisode
        this.extraItems = extraItems
        this.disabledProviders = disabledProviders
        this.statusMessage = statusMessage
        cache = null
        items = null
        pager = null
        listChanged = null
        selection = null
    }

    /**
     * The kind 1 setup leaves the episode fields null and labIndex 0, and its kind value sends
     * invoke to the loop branch.
     */
    constructor(
        extraItems: List<*>,
        cache: StreamCache,
        disabledProviders: MutableValue<Boolean>,
        items: MutableValue<List<SourceItem>>,
        pager: PagerController,
        listChanged: MutableValue<Boolean>,
        selection: MutableValue<Any?>,
    ) {
        kind = 1
        this.extraItems = extraItems
        this.cache = cache
        this.disabledProviders = disabledProviders
        this.items = items
        this.pager = pager
        this.listChanged = listChanged
        this.selection = selection
        lastEp = null
        nextEp = null
        labIndex = 0
        onNextEpisode = null
        statusMessage = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            // Returns without a message when there is no last episode, no next episode or no
            // disabled providers, or when labIndex is 5 or more.
            val last = lastEp ?: return
            val next = nextEp
            if (next == null || !disabledProviders.value || labIndex >= 5) return
            val label = last.formatAirDate()
            val name = next.formatAirDate()
            statusMessage!!.value = "$label isn't available. Moving on to $name\u2026"
            delay(2500L)
            // statusMessage and onNextEpisode are set only by the first constructor, which is the
            // only one that sets kind 0, so the !! cannot see null here.
            onNextEpisode!!(next, extraItems, true)
            return
        }

        // disabledProviders is checked once before the loop, so a later change does not stop it;
        // only cancellation at delay ends the loop.
        if (!disabledProviders.value) return
        val entries = items!!
        val controller = pager!!
        var count = 0
        // Polls quickly for the first 40 rounds, then slows down.
        while (true) {
            // For example, rounds 1 to 40 each wait 1.5 s, and round 41 onward waits 10 s.
            val pause = if (count < 40) 1500L else 10000L
            count++
            delay(pause)

            // A pager index outside the list skips the round, but the round still counts toward
            // the slowdown.
            val current = entries.value.getOrNull(controller.currentIndex) ?: continue

            val merged = entries.value + extraItems
            val seen = HashSet<String?>()
            val unique = ArrayList<SourceItem>()
            for (entry in merged) {
                // extraItems must hold only FeedEntry values, because this cast throws on anything
                // else.
                val item = entry as SourceItem
                // The key is id, falling back to url, and the first occurrence wins, so entries
                // already in the list beat extras with the same key.
                if (seen.add(item.id ?: item.url)) {
                    unique.add(item)
                }
            }

            val others = ArrayList<SourceItem>()
            for (item in unique) {
                if (!SourceRanker.isSame(item, current)) {
                    others.add(item)
                }
            }
            SourceRanker.prefetch(others)

            val arranged = SourceRanker.arrange(unique, current)
            // Only a changed ranking touches the cache, selection, list and pager; an unchanged
            // round leaves them as they are.
            if (arranged != entries.value) {
                // Falls back to index 0 when the selected entry is no longer in the arranged list.
                val index = arranged.indexOfFirst { SourceRanker.isSame(it, current) }.coerceAtLeast(0)
                // A reorder that keeps both the size and the selected position clears the cache
                // and selection without raising listChanged.
                if (arranged.size != entries.value.size || index != controller.currentIndex) {
                    listChanged!!.value = true
                }
                cache!!.clear()
                selection!!.value = null
                // The cache and selection are reset before the new list is published, and the
                // pager moves afterwards to the selected entry's new index.
                entries.value = arranged
                controller.selectIndex(index)
            }
        }
    }
}
