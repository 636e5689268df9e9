package unnamed;

/** R8 name of Kotlin's error(message) as Compose inlines it: j(message) throws IllegalStateException. */
public final class sl {
    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    private sl() {
    }
}
