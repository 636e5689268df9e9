/*
 * Holds a MediaItem array given as varargs; the array is stored as passed, not copied.
 */
package unnamed;

public final class ItemArray {
    public final MediaItem[] items;

    public ItemArray(MediaItem... items) {
        this.items = items;
    }
}
