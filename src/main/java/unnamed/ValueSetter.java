package unnamed;

/**
 * A drag callback's receiver (SwitchFunction kind 20: onDrag(change, dragAmount) ->
 * set(dragAmount)): takes the packed (x, y) amount.
 */
public interface ValueSetter {
    void set(long value);
}
