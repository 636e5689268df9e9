package unnamed;

/**
 * Moves an offset to a neighbouring boundary: toFirst/toFourth go back, toSecond/toThird go
 * forward; -1 when there is none.
 */
public interface IntConverter {
    int toFirst(int index);

    int toSecond(int index);

    int toThird(int index);

    int toFourth(int index);
}
