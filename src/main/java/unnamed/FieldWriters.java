package unnamed;

/**
 * Semantics setters under the names PlaylistFunction uses: finish sets the role (5 = Image).
 */
public final class FieldWriters {
    public static void finish(SemanticsReceiver receiver, int role) {
        SemanticsSetters.setRole(receiver, role);
    }

    private FieldWriters() {
    }
}
