/*
 * Joins a Kotlin Sequence into one string with the given separator and transform. The prefix and
 * postfix are empty, there is no limit, and "..." is the truncation text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.joinToString(separator, transform = ...) (mask: Kotlin's defaults bits). */
public final class Joiner {
    public static String join(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", transform);
    }

    private Joiner() {
    }
}
