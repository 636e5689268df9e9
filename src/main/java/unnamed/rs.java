package unnamed;

/** R8 name holding LocalBringIntoViewSpec ({@link ProvidedValues#current}): field a. */
public final class rs {
    public static final nx2 a = new nx2(ProvidedValues.current);

    private rs() {
    }
}
