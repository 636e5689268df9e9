package unnamed;

/**
 * The focus owner under its shrunk name (LambdaAction kind 8): c = the root focus target, where a
 * focus search must not land.
 */
public abstract class d01 {
    public x01 c;
}
