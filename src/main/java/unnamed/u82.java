package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * The Compose runtime's MutableScatterSet under its shrunk name, as the shrunk loops read it:
 * {@link #a} is the metadata (eight control bytes a word, a byte below 128 marks a filled slot) and
 * {@link #b} the elements, both the served set's own arrays (read again after each add, which may
 * resize them); {@code a(e)} and {@code k(e)} add.
 */
public final class u82 {
    public final MutableScatterSet set = new MutableScatterSet(6);
    public long[] a = this.set.metadata;
    public Object[] b = this.set.elements;

    public final boolean a(Object element) {
        boolean added = this.set.add(element);
        this.a = this.set.metadata;
        this.b = this.set.elements;
        return added;
    }

    public final boolean k(Object element) {
        return a(element);
    }
}
