package unnamed;

/**
 * R8 name of Compose foundation's TextContextMenuSession: the open text context menu an item's
 * onClick gets, to close it.
 */
public interface to {
    void close();
}
