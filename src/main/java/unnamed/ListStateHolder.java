package unnamed;

/**
 * An int snapshot state (mutableIntStateOf) under the name MediaUtils2 gives it: the same class as
 * ChipState, so it is read with intValue() and can go wherever a ChipState is taken.
 */
public class ListStateHolder extends ChipState {
    public ListStateHolder(int value) {
        super(value);
    }
}
