package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The sources (provider names) that stalled or never started in this run of the app (
 * the player's watchdogs record them before moving on to another link).
 */
object SourceFailures {
    val names: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmStatic
    fun record(name: String) {
        names.add(name)
    }
}
