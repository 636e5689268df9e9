package unnamed;

/** A content-type marker object: every item given it shares one content type. */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    public Placeholder() {
    }

    @Override
    public String toString() {
        return "Placeholder";
    }
}
