package unnamed;

/** A path to draw (Compose's Path over android.graphics.Path). */
public final class OutlinePath {
    public final android.graphics.Path path;

    public OutlinePath(android.graphics.Path path) {
        this.path = path;
    }
}
