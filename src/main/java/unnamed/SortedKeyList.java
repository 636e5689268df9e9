package unnamed;

/**
 * The storage of an array set (androidx.collection ArraySet): keys sorted by hash code, their
 * hashes alongside, and the count in use. MediaUtils2.indexOfElement searches it.
 */
public class SortedKeyList {
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
    public int size;
}
