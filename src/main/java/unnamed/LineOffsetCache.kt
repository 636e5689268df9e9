package unnamed

/** A scroll step: takes a distance and gives back how far it moved (ProgressLambda.kt's progressLambda bound to its owner). */
typealias ProgressLambda = suspend (Float) -> Float

/**
 * Holds one measured horizontal offset together with the key it was stored under.
 */
class LineOffsetCache {

    val source: Any?
    var total: Float = 0f
    /**
     * -1 never equals a key built from a non-negative offset, so the first lookup always measures.
     */
    var cacheKey = -1

    constructor(source: TextLayout) { this.source = source }
    constructor(cacheKey: Int, source: ProgressLambda?) { this.cacheKey = cacheKey; this.source = source }

    fun measureOffset(i: Int, isPressed: Boolean, cache: Boolean, reverse: Boolean): Float {
        val tl = source as TextLayout
        val flag = if (isPressed) {
            val line = RemoteConfig.lineForOffset(tl.layout, i, isPressed)
            val lineStart = tl.layout.getLineStart(line)
            val lineEnd = tl.getLineEnd(line)
            i == lineStart || i == lineEnd
        } else false

        // The key packs the offset together with the direction and line-boundary case.
        val kind = if (reverse) { if (flag) 0 else 1 } else { if (flag) 2 else 3 }
        // Offset 7, reverse, on a line boundary gives 7 * 4 + 0 = 28.
        val key = i * 4 + kind

        // A hit returns the stored value even when this call passes cache = false.
        if (cacheKey == key) return total

        val value = if (reverse) tl.getPrimaryHorizontal(i, isPressed) else tl.getSecondaryHorizontal(i, isPressed)
        if (cache) {
            total = value
            cacheKey = key
        }
        return value
    }

    /**
     * Works only on an instance built with a ProgressLambda. Otherwise the cast throws.
     */
    suspend fun mergeOffsets(f: Float) { total += (source as ProgressLambda).invoke(f).toFloat() }

}
