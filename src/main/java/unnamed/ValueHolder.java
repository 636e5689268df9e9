/*
 * Abstract base storing one value, fixed at construction, for subclasses.
 */
package unnamed;

public abstract class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
