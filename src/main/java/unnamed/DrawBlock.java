package unnamed;

/** A block of drawing commands run on a draw scope (Compose's DrawScope.() -> Unit). */
public interface DrawBlock {
    void draw(ContentDrawer scope);
}
