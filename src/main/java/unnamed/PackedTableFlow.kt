/*
 * Four lazy sequences walk the metadata of packed tables and yield, in slot order, an entry, a
 * key, a set element or a value for each occupied slot. Each reads one Long of metadata per group
 * and skips a group with a single bit test. Otherwise it shifts through the group one byte at a
 * time. The slot index is the group number times 8 plus the byte position, and it indexes directly
 * into the matching keys, values or elements array.
 */
package unnamed

// Each sequence scans the packed metadata in groups of 8 slot bytes; a slot byte below 0x80
// marks an occupied slot.

internal fun TableSource.asPackedEntrySequence(): Sequence<Any?> = sequence {
    val packed = table.metadata
    // Groups 0 through size-2 are scanned; the final metadata word is not read.
    val last = packed.size - 2
    for (g in 0..last) {
        var bits = packed[g]
        // A byte keeps its top bit here only if that bit is set and its lowest bit is clear; the
        // group is skipped only when all eight bytes keep it, e.g. eight 0x80 bytes give the full
        // mask, while any byte below 0x80 breaks it.
        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // For g below last, g - last is negative, its inverse is non-negative and the shift
            // gives 0, so count is 8; at g equal to last the shift gives 1, so only 7 slots of
            // that group are read.
            val count = 8 - ((g - last).inv() ushr 31)
            for (p in 0 until count) {
                if ((bits and 0xffL) < 128L) {
                    val idx = (g shl 3) + p
                    // table is read again for every occupied slot instead of once before the loop.
                    val tbl = table
                    yield(TableEntry(tbl.keys[idx], tbl.values[idx], 1))
                }
                // Shifting right brings the next slot's byte into the low 8 bits.
                bits = bits shr 8
            }
            // Only the last group has a count of 7, so this ends the walk there.
            if (count != 8) return@sequence
        }
    }
}

internal fun TableSource.asPackedKeySequence(): Sequence<Any?> = sequence {
    val tbl = table
    val keys = tbl.keys
    val packed = tbl.metadata
    val last = packed.size - 2
    for (g in 0..last) {
        var bits = packed[g]
        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            val count = 8 - ((g - last).inv() ushr 31)
            for (p in 0 until count) {
                if ((bits and 0xffL) < 128L) {
                    yield(keys[(g shl 3) + p])
                }
                bits = bits shr 8
            }
            if (count != 8) return@sequence
        }
    }
}

internal fun SetWrapper.asPackedValueSequence(): Sequence<Any?> = sequence {
    val set = backingSet
    val elements = set.elements
    val packed = set.metadata
    val last = packed.size - 2
    for (g in 0..last) {
        var bits = packed[g]
        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            val count = 8 - ((g - last).inv() ushr 31)
            for (p in 0 until count) {
                if ((bits and 0xffL) < 128L) {
                    yield(elements[(g shl 3) + p])
                }
                bits = bits shr 8
            }
            if (count != 8) return@sequence
        }
    }
}

internal fun TableSource.asPackedTableSequence(): Sequence<Any?> = sequence {
    // If backing is not a PackedMap, the cast throws on first iteration, since the sequence body
    // runs lazily.
    val tbl = backing as PackedMap
    val values = tbl.values
    val packed = tbl.metadata
    val last = packed.size - 2
    for (g in 0..last) {
        var bits = packed[g]
        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            val count = 8 - ((g - last).inv() ushr 31)
            for (p in 0 until count) {
                if ((bits and 0xffL) < 128L) {
                    yield(values[(g shl 3) + p])
                }
                bits = bits shr 8
            }
            if (count != 8) return@sequence
        }
    }
}
