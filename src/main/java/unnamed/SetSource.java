package unnamed;

/**
 * A set whose elements keep their insertion order (an ordered scatter set wrapper): storage is the
 * backing set, remove drops one element from it.
 */
public abstract class SetSource {
    public Object storage;

    public abstract boolean remove(Object element);
}
