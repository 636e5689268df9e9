package unnamed;

/** A growable array of items (Compose's MutableVector): {@code k} the items, {@code m} the count. */
public final class a92 {
    public Object[] k = new Object[16];
    public int m;

    public void add(Object item) {
        if (this.m == this.k.length) {
            this.k = java.util.Arrays.copyOf(this.k, this.m * 2);
        }
        this.k[this.m++] = item;
    }

    /** Removes every item. */
    public void g() {
        java.util.Arrays.fill(this.k, 0, this.m, null);
        this.m = 0;
    }
}
