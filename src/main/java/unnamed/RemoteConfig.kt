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

    /** value kept within min..max, for doubles (ScaleMapper's clamped transfer functions). */
    @JvmStatic
    fun clamp(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** value kept within min..max (R8's RangesKt.coerceIn for longs). */
    @JvmStatic
    fun i(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** `start until end` (SourceLoadContinuation kind 3 walks the reply's sources array with it). */
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end

    /** (uicore6a, for LineOffsetCache.kt) The line of an offset, upstream or downstream at a line break (TextLayout.lineForOffset). */
    @JvmStatic
    fun lineForOffset(layout: android.text.Layout, offset: Int, upstream: Boolean): Int = TextLayout.lineForOffset(layout, offset, upstream)

    /** (found6) Coil's String.toUri(): the request URI an image mapper (UriFetchMapper) gives for a URI string. */
    @JvmStatic
    fun parse(uri: String): android.net.Uri = android.net.Uri.parse(uri)

    /** (found6) Coil's path-to-URI: a file URI for a local path, which the image loader reads from disk. */
    @JvmStatic
    fun fromPath(path: String): android.net.Uri = android.net.Uri.fromFile(java.io.File(path))
}
