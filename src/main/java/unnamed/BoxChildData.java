package unnamed;

/**
 * The parent data a child of a Box can carry: its own alignment in the box (null: the box's), and
 * whether it takes the box's size after the other children set it (matchParentSize).
 */
public final class BoxChildData {
    public Alignment4 alignment;
    public boolean matchParentSize;

    public BoxChildData(Alignment4 alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
