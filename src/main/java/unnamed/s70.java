package unnamed;

/**
 * A scrollable's node under its shrunk name (LambdaAction kind 4): A = whether its direction is the
 * axis' own (false = reversed), z = its scrolling logic.
 */
public abstract class s70 {
    public boolean A;
    public t83 z;
}
