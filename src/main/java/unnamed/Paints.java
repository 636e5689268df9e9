/*
 * Each create call returns a new PaintHolder; none is cached or shared.
 */
package unnamed;

/** Compose's Paint() factory. */
public final class Paints {
    private Paints() {
    }

    public static PaintHolder create() {
        return new PaintHolder();
    }
}
