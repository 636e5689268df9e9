package unnamed;

/**
 * A focus target node under its shrunk name (LambdaAction kind 8, the focus search visitor: the
 * nodes it visits are compared by identity only).
 */
public abstract class x01 {
}
