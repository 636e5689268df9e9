package unnamed;

/**
 * Empty base class that R8 left of a holder (EmptyHolder extends it). It has no members.
 */
public abstract class BaseHolder {
}
