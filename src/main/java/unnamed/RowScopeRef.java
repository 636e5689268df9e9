package unnamed;

/** Foundation's RowScopeInstance: the receiver handed to a Row's content. */
public final class RowScopeRef {
    public static final RowScopeRef INSTANCE = new RowScopeRef();

    private RowScopeRef() {
    }
}
