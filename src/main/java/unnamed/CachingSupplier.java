/*
 * Memoizes a delegate ValueSupplier. The first get calls the delegate once under a lock, and later
 * calls return the stored value. Serialization keeps only the delegate, so a deserialized copy
 * starts uncomputed and calls the delegate again.
 */
package unnamed;

import java.io.Serializable;

public final class CachingSupplier implements ValueSupplier, Serializable {
    /**
     * The volatile flag is written after value, so a thread that reads true also sees the stored
     * value without taking the lock. A null result is cached too, because the flag, not the value,
     * marks completion.
     */
    public transient volatile boolean initialized;
    public final ValueSupplier delegate;
    public transient Object value;
    public final transient Object lock = new Object();

    public CachingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    /**
     * Transient fields, the final lock included, come back empty after deserialization. Building a
     * fresh instance gives the copy a working lock.
     */
    private Object readResolve() {
        return new CachingSupplier(this.delegate);
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // This is checked again inside the lock so that two threads that both pass the
                // first check still call the delegate only once.
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (this.initialized) {
            String valueText = String.valueOf(this.value);
            description = new StringBuilder(valueText.length() + 25).append("<supplier that returned ").append(valueText).append(">").toString();
        } else {
            // Before the first get, the delegate itself is shown instead of calling it.
            description = this.delegate;
        }
        return sb.append(description).append(")").toString();
    }
}
