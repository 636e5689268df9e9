package unnamed;

/**
 * R8 name of Compose foundation's TextContextMenuComponent: one entry of a text context menu
 * (an item ks3, a text-classification item qs3 or a separator os3), told apart by its key.
 */
public abstract class cs3 {
    public final Object key;

    public cs3(Object key) {
        this.key = key;
    }
}
