package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's TransformingSequence (`sequence.map(transform)`): each element of the source, passed
 * through the transform, lazily. The kind byte is R8's class-merge tag (3 = map); it is not read.
 */
public final class SequenceView implements Sequence {
    private final Sequence source;
    private final Function1 transform;

    public SequenceView(Sequence source, Function1 transform, byte kind) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator inner = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(inner.next());
            }
        };
    }
}
