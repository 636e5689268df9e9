/*
 * Lifecycle2 that also turns one object into another through convert.
 */
package unnamed;

public interface ValueConverter extends Lifecycle2 {
    Object convert(Object obj);
}
