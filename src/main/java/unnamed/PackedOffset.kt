package unnamed

/**
 * Compose's Offset or IntOffset as a boxed value: two 32-bit halves of [packedValue], x high and
 * y low. [plus] adds two packed offsets half by half.
 */
class PackedOffset(@JvmField val packedValue: Long) {
    override fun equals(other: Any?) = other is PackedOffset && other.packedValue == packedValue

    override fun hashCode() = packedValue.hashCode()

    companion object {
        @JvmStatic
        fun plus(a: Long, b: Long): Long = IntOffsetMath.plus(a, b)
    }
}
