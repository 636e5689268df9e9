package unnamed;

/** R8 name of Compose foundation's TextContextMenuSeparator: a divider line between menu items. */
public final class os3 extends cs3 {
    public static final os3 INSTANCE = new os3();

    private os3() {
        super("separator");
    }
}
