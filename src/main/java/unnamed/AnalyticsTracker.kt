package unnamed

import android.content.Context

/**
 * The sources' outcome counts on this device (FetchAndReportList's "Vidy" report): per
 * source, how many lookups found links, found none, or were throttled, in the app's preferences
 * "source_stats" ("<source>.found" / ".none" / ".throttled", and the last tag under ".tag").
 */
object AnalyticsTracker {
    @JvmStatic
    fun trackSourceResult(context: Context, source: String, tag: String, found: Boolean, throttled: Boolean) {
        val prefs = context.getSharedPreferences("source_stats", Context.MODE_PRIVATE)
        val key = source + if (found) ".found" else if (throttled) ".throttled" else ".none"
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).putString("$source.tag", tag).apply()
    }
}
