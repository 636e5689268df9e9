package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Static helpers that R8 merged from Kotlin's kotlin.sequences (SequencesKt). Shared: anyone may
 * append a member.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** Kotlin's Iterator.asSequence() (iterable once). */
    public static Sequence asSequence(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    /** Kotlin's Sequence.distinct(). */
    public static Sequence distinct(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    /** Kotlin's Sequence.filter(predicate). */
    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /** Kotlin's Sequence.map(transform). */
    public static Sequence mapSequence(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    /** Kotlin's Sequence.take(n). */
    public static Sequence take(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    /** Kotlin's Sequence.toList(). */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
