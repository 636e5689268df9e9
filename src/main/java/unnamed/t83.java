package unnamed;

/**
 * A scrollable's scrolling logic under its shrunk name, as LambdaAction kind 4 (one frame of a
 * scroll animation) calls it: i(delta) = the delta as a packed offset along the scroll axis,
 * f(offset) = the offset reversed when the axis is reversed, h(offset) = the offset's component
 * along the axis, d(scope, offset, source) = scroll by offset in scope k and return what was
 * consumed. Foundation internals: nothing in the tree builds one.
 */
public abstract class t83 {
    public Object k;

    public abstract long i(float delta);

    public abstract long f(long offset);

    public abstract float h(long offset);

    public abstract long d(Object scope, long offset, int source);
}
