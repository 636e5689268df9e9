/*
 * Sequence whose iterator() behaviour is picked by the kind byte on every call. Kind 0 filters the
 * source Sequence with the Function1 argument, 1 hands this object to MatchIterator, and 2 returns
 * a sorted snapshot. Every other value hands this object to TransformingIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ChainedIterable implements Sequence {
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
                return new FilteringIterator(((Sequence) obj).iterator(), (Function1) argument);
            case 1:
                return new MatchIterator(this);
            // Sorting needs every element, so the source is drained into a fresh list on each
            // iterator() call. A source that never ends would never return here.
            case 2: {
                Sequence filteredSequence = (Sequence) obj;
                ArrayList arrayList = new ArrayList();
                Iterator sequenceIterator = filteredSequence.iterator();
                while (sequenceIterator.hasNext()) {
                    arrayList.add(sequenceIterator.next());
                }
                ListSorting.sortWith((Comparator) argument, arrayList);
                return arrayList.iterator();
            }
            default:
                return new TransformingIterator(this);
        }
    }
}
