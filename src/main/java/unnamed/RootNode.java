package unnamed;

/**
 * Compose's LayoutCoordinates under the name the text-input and position-aware nodes use
 * (EventDispatcher, TextInputNode, LayoutDelegate): the tree's {@link Rect2}.
 */
public interface RootNode extends Rect2 {
}
