/*
 * Iterates a persistent vector whose leading elements sit in a trie and whose remainder sits in a
 * separate tail array. Positions below the trie size are served by a TrieNodeIterator, the rest by
 * indexing the tail, and the inherited index is moved in step with both.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseListIterator {
    public final Object[] tail;
    public final TrieNodeIterator leafIterator;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        int startIndex;
        this.tail = tail;
        // number of elements held in the trie; the rest live in the tail
        int trieSize = size - 1 & 0xFFFFFFE0;
        // For size 70, (70 - 1) & 0xFFFFFFE0 is 64: indices 0 to 63 are in the trie and 64 to 69
        // in the tail, so any start past 64 parks the trie iterator at its end.
        if (index > trieSize) {
            startIndex = trieSize;
        } else {
            startIndex = index;
        }
        this.leafIterator = new TrieNodeIterator(root, startIndex, trieSize, height);
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            TrieNodeIterator leaves = this.leafIterator;
            if (leaves.hasNext()) {
                int current = this.index;
                this.index = current + 1;
                return leaves.next();
            }
            Object[] tail = this.tail;
            int current = this.index;
            this.index = current + 1;
            return tail[current - leaves.size];
        }
        ErrorLog.fail();
        return null;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            int current = this.index;
            TrieNodeIterator leaves = this.leafIterator;
            int trieSize = leaves.size;
            // At an index equal to the trie size the previous element is the trie's last, so only
            // larger indices read the tail.
            if (current > trieSize) {
                int previousIndex = this.index - 1;
                this.index = previousIndex;
                return this.tail[previousIndex - trieSize];
            }
            int previousIndex = this.index - 1;
            this.index = previousIndex;
            return leaves.previous();
        }
        ErrorLog.fail();
        return null;
    }
}
