package unnamed;

/**
 * A text field's selection manager under its shrunk name, as LambdaAction kind 28 (a drag on the
 * field's text) uses it: n = the field's state (an ot3), k(value, position, isStartHandle,
 * adjustment) = update the selection for a pointer at position. Foundation internals: nothing in
 * the tree builds one.
 */
public abstract class ij {
    public Object n;

    public abstract void k(wt3 value, long position, boolean isStartHandle, ic2 adjustment);
}
