/*
 * Base for read-only iterators that produce values lazily. Subclasses implement computeNext, which
 * sets state to 1 after storing nextValue or to 2 when exhausted. hasNext and next call it only
 * when no value is ready, and next resets state to 0 after handing out the value.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class StatefulIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    // 0 = not computed, 1 = value ready, 2 = done, 3 = computing or failed
    public byte state = 0;

    public abstract void computeNext();

    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    return false;
                }
                ErrorLog.illegalArgument("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return true;
        }
        // State 3 is set before computing, so a computeNext that neither supplies a value nor ends
        // leaves 3, which later hasNext calls report as failed.
        this.state = (byte) 3;
        computeNext();
        return this.state == 1;
    }

    public final Object next() {
        if (this.state != 1) {
            if (this.state != 2) {
                this.state = (byte) 3;
                computeNext();
                if (this.state == 1) {
                    this.state = (byte) 0;
                    return this.nextValue;
                }
            }
            ErrorLog.noSuchElement();
            return null;
        }
        this.state = (byte) 0;
        return this.nextValue;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
