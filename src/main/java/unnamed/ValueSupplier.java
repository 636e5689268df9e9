package unnamed;

/**
 * Guava's Supplier: get() returns a value.
 */
public interface ValueSupplier {
    Object get();
}
