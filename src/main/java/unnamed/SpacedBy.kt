package unnamed

/** Arrangement.spacedBy(space) (SpacedAligned) under the name PlayerUtils.kt builds. */
typealias SpacedBy = ArrangementSpacedAligned

/** The spacing's alignment lambda (kind 23 = Alignment.Start) under PlayerUtils.kt's name. */
typealias SpacingLambda = DebugLog

/** A focus requester under the name PlayerUtils.kt casts to (NAMES.md: FocusHandle = FocusRequester). */
typealias FocusHandle = FocusRequester

/** media3's ParsableByteArray under the name PlayerUtils.kt reads Vorbis headers from. */
typealias ParsableBuffer = ParsableByteArray

/** Reads four bytes little-endian as an unsigned value (ParsableByteArray.readLittleEndianUnsignedInt). */
fun ParsableByteArray.readLittleEndianUnsignedInt(): Long {
    val b0 = data[position].toLong() and 0xffL
    val b1 = data[position + 1].toLong() and 0xffL
    val b2 = data[position + 2].toLong() and 0xffL
    val b3 = data[position + 3].toLong() and 0xffL
    position += 4
    return b0 or (b1 shl 8) or (b2 shl 16) or (b3 shl 24)
}

/** Compose's PaddingValues under the name PlayerUtils.kt builds (NAMES.md: PaddingSpec = PaddingValues). */
typealias PaddingSpec = PaddingValues

/** A Row/Column child's weight data under the name PlayerUtils.kt reads (NAMES.md: RowColumnParentData). */
typealias WeightData = RowColumnParentData

/** A captured mutable local (Kotlin's Ref.ObjectRef) under the name PlayerUtils.kt uses. */
typealias ObjRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** Modifier.weight(weight, fill) (LayoutWeightElement = BorderWidthSpec) under PlayerUtils.kt's name. */
typealias WeightModifier = BorderWidthSpec

/** Arrangement.Vertical under PlayerUtils.kt's name (the Java half's LinearArrangement). */
typealias VerticalArrangement = LinearArrangement

/** Alignment.Vertical under PlayerUtils.kt's name. */
typealias VerticalAlign = BiasAlignment.Vertical
