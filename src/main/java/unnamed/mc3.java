package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * R8-merged facade of Kotlin's sequence helpers (SequencesKt) under its shrunk name. Shared:
 * append with one small insert.
 */
public final class mc3 {
    /** toList(). */
    public static List V(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** distinct(). */
    public static Sequence R(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    /** mapNotNull(transform). */
    public static Sequence T(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    private mc3() {
    }
}
