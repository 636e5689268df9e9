package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence over an iterable (Kotlin's Iterable.asSequence(), merged by R8; kind 0 is that):
 * each iteration starts a new iterator of the source.
 */
public final class ListSequence implements Sequence {
    public final Iterable source;
    public final byte kind;

    public ListSequence(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
