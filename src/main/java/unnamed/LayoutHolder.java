package unnamed;

/** A text field's layout state as selection reads it: the current layout and its coordinates. */
public class LayoutHolder {
    public ParagraphHolder layout;
    public Rect2 layoutCoordinates;

    public ParagraphHolder currentLayout() {
        return layout;
    }

    public Rect2 coordinates() {
        Rect2 coordinates = layoutCoordinates;
        if (coordinates != null && coordinates.isAttached()) {
            return coordinates;
        }
        return null;
    }
}
