package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One lazy sequence whose iteration depends on kind: 0 filters the source, 2 returns it sorted, 1
 * and every other value use iterators that read this object.
 */
public final class ChainedIterable implements LazySequence {
    public final byte kind;
    public final Object source;
    public final Object argument;

    public ChainedIterable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = obj;
        this.argument = obj2;
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object argument = this.argument;
        Object obj = this.source;
        switch (b) {
            case 0:
                return new FilteringIterator(((LazySequence) obj).iterator(), (ProbeRequest) argument);
            case 1:
                return new MatchIterator(this);
            // Kind 2 drains the whole source into a list before sorting, so every iterator() call
            // re-reads the source and holds all its elements at once.
            case 2: {
                FilteredSequence filteredSequence = (FilteredSequence) obj;
                ArrayList arrayList = new ArrayList();
                SequenceIterator sequenceIterator = new SequenceIterator(filteredSequence);
                while (sequenceIterator.hasNext()) {
                    arrayList.add(sequenceIterator.next());
                }
                ListSorting.sortWith((DateSortComparator) argument, arrayList);
                return arrayList.iterator();
            }
            default:
                return new TransformingIterator(this);
        }
    }
}
