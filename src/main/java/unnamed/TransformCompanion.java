package unnamed;

/** The Modifier companion (the empty modifier, d52.b) under MovingIndicator's name. */
public final class TransformCompanion {
    private TransformCompanion() {
    }

    public static final Transform INSTANCE = d52.b;
}
