package androidx.compose.ui.graphics

import unnamed.ColorDefaults
import unnamed.PackedColor

/**
 * Compose's Color as the Kotlin files call it. The Java half boxes a colour as `PackedColor`
 * (MediaItem.colors, MixedUtils.toJson), so Kotlin follows it: `Color(0xAARRGGBB)` and
 * `Color.hsl(...)` make a `PackedColor` (packed bits in `value`; `red`/`green`/`blue`/`alpha`).
 * A declared colour type is `PackedColor` (a type alias `Color` would clash with its constructor,
 * which takes packed bits, not ARGB).
 */
object Color {
    /** The sRGB colour of a 0xAARRGGBB value, as Compose's Color(Long). */
    operator fun invoke(color: Long): PackedColor = PackedColor(ColorDefaults.fromLong(color))

    /** The sRGB colour of a 0xAARRGGBB value, as Compose's Color(Int). */
    operator fun invoke(color: Int): PackedColor = PackedColor(ColorDefaults.fromInt(color))

    /** An opaque sRGB colour from hue (0..360), saturation and lightness (0..1). */
    fun hsl(hue: Float, saturation: Float, lightness: Float): PackedColor =
        PackedColor.hsl(hue, saturation, lightness)
}
