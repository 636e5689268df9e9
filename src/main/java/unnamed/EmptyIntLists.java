package unnamed;

/** The shared empty IntList (androidx.collection's emptyIntList()); never add to it. */
public final class EmptyIntLists {
    public static final IntList EMPTY = new IntList(0);

    private EmptyIntLists() {
    }
}
