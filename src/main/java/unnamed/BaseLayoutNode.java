/*
 * Empty abstract ModifierNode subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayoutNode extends ModifierNode {}
