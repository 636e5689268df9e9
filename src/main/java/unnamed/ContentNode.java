/*
 * A modifier node holding a delegate and an active flag; convert returns the node itself whatever
 * it is given.
 */
package unnamed;

public final class ContentNode extends ModifierNode implements Converter {
    public ModifierNode delegate;
    public boolean active;

    @Override // unnamed.Converter
    public Object convert(Object obj) {
        return this;
    }
}
