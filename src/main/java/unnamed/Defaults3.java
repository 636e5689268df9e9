package unnamed;

public abstract class Defaults3 {

    /**
     * A single shared cell starting at 0.
     */
    public static final IntCell DEFAULT = new IntCell(0);
}
