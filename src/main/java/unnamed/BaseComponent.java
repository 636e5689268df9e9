package unnamed;

/**
 * Empty base class that R8 left of a library component (BaseStub extends it). It has no members.
 */
public abstract class BaseComponent {
}
