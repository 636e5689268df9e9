/*
 * Modifier element compared by the identity of its key. The node it creates has no behaviour of
 * its own, and update leaves that node as it is.
 */
package unnamed;

/** A modifier element keyed by a shared object (MediaUtils2.pointerInputWhen's retained form). */
public final class LazyNodeHolder extends ModifierElement {
    public final Object key;

    public LazyNodeHolder(Object key) {
        this.key = key;
    }

    @Override
    public ModifierNode create() {
        return new ModifierNode() {
        };
    }

    @Override
    public void update(ModifierNode node) {
    }

    @Override
    public boolean equals(Object other) {
        // Uses == rather than equals, so two distinct but equal key objects still make the
        // elements differ.
        return other instanceof LazyNodeHolder && ((LazyNodeHolder) other).key == key;
    }

    @Override
    public int hashCode() {
        // Identity hash agrees with the == test in equals.
        return System.identityHashCode(key);
    }
}
