/*
 * Single-method contract turning one long timestamp into another.
 */
package unnamed;

public interface TimeMapper {
    long mapTimestamp(long timeUs);
}
