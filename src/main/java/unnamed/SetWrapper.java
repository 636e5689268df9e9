package unnamed;

/**
 * A java.util view of a scatter set (androidx.collection's SetWrapper): backingSet is the set's
 * PackedSet; PackedTableFlow.kt makes its element sequence.
 */
public final class SetWrapper {
    public final PackedSet backingSet;

    public SetWrapper(PackedSet backingSet) {
        this.backingSet = backingSet;
    }
}
