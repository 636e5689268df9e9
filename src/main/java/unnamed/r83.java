package unnamed;

/**
 * The scope a scroll animation runs in, under its shrunk name (LambdaAction kind 4): a = the
 * scrolling logic it scrolls through.
 */
public abstract class r83 {
    public t83 a;
}
