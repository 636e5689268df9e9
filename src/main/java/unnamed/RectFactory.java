package unnamed;

/**
 * R8-merged class: a kind-tagged object (DefaultRectFactory is kind 0) plus static helpers of
 * several libraries. Shared like the other facades: append members with one small insert.
 */
public class RectFactory {
    /** How many full-screen overlays hide the status bar now (MainActivity reads it). */
    public static int activeCount;

    public final int kind;

    public RectFactory(int kind) {
        this.kind = kind;
    }
}
