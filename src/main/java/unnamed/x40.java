package unnamed;

/**
 * R8 name of ComposeUiNode (shared: append): c = its companion, read (and null-checked) before a
 * layout node is emitted; the setters it holds are p6's / NodeSetters'.
 */
public final class x40 {
    public static final Object c = NodeSetters.class;

    private x40() {
    }
}
