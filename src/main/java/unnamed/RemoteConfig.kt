package unnamed

import org.json.JSONObject

/** The remote config JSON from the account server's /v1/config; null until fetched or after sign-out. */
object RemoteConfig {
    @JvmField @Volatile var config: JSONObject? = null

    /** An index kept within 0..max (a stored choice against its list's last index). */
    @JvmStatic
    fun clamp(value: Int, max: Int): Int = value.coerceIn(0, max)

    /** value kept within min..max. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** value kept within min..max (R8's RangesKt.coerceIn for longs). */
    @JvmStatic
    fun i(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** `start until end` (SourceLoadContinuation kind 3 walks the reply's sources array with it). */
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}
