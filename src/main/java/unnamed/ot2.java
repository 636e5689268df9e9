package unnamed;

/**
 * A pointer input change under its shrunk name (LambdaAction kind 28): c = the pointer's position
 * (packed x and y floats), a() = consume the change.
 */
public abstract class ot2 {
    public long c;

    public abstract void a();
}
