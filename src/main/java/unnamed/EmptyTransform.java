package unnamed;

/**
 * Another R8 name of the Modifier companion (like EmptyModifier): INSTANCE is the empty modifier
 * `d52.b`, typed Transform.
 */
public final class EmptyTransform {
    private EmptyTransform() {
    }

    public static final Transform INSTANCE = d52.b;
}
