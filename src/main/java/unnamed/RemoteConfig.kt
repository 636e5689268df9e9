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

    /** (for LineOffsetCache.kt) The line of an offset, upstream or downstream at a line break (TextLayout.lineForOffset). */
    @JvmStatic
    fun lineForOffset(layout: android.text.Layout, offset: Int, upstream: Boolean): Int = TextLayout.lineForOffset(layout, offset, upstream)

    /** Coil's String.toUri(): the request URI an image mapper (UriFetchMapper) gives for a URI string. */
    @JvmStatic
    fun parse(uri: String): android.net.Uri = android.net.Uri.parse(uri)

    /** Coil's path-to-URI: a file URI for a local path, which the image loader reads from disk. */
    @JvmStatic
    fun fromPath(path: String): android.net.Uri = android.net.Uri.fromFile(java.io.File(path))

    /** An index kept within min..max (SettingsScreen/SettingsItemBinder: a stored choice against its list's indices). */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /**
     * SettingsScreen's subtitle preview under the Subtitle rows: a sample line in the
     * chosen subtitle colour at the chosen size (18 sp times SubtitleStyle.scale). The flag and
     * the look are not read here.
     */
    @JvmStatic
    fun toggle(style: SubtitleStyle, large: Boolean, modifier: Transform, composer: androidx.compose.runtime.Composer, changed: Int) {
        val argb = (SubtitleStyle.COLOR_OPTIONS[clamp(style.color, 0, 3)] as Pair<*, *>).second as Long
        ProfileConstants.text("Subtitles will look like this", modifier, ColorDefaults.fromLong(argb), UiKit.sp(Math.round(18 * style.scale)), null,
            0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 130000)
    }

    /** The subtitle preview (toggle) under SettingsItemBinder's name. */
    @JvmStatic
    fun Slider(style: SubtitleStyle, large: Boolean, modifier: Transform, composer: androidx.compose.runtime.Composer, changed: Int) =
        toggle(style, large, modifier, composer, changed)
}
