/*
 * Fail-fast iterator over a trie map, built on NodeIterator. next remembers the key it is about to
 * return. remove deletes that key through the map and then, if entries remain, calls insert to
 * rebuild the cursor path from the root down to the key the cursor was on, because the removal can
 * reshape the nodes. expectedModCount is resynced after this iterator's own removals so that they
 * are not flagged.
 */
package unnamed;

public class HashMapIterator extends NodeIterator {
   public final MapStorage map;
   public int expectedModCount;

   public Object lastKey;
   public boolean canRemove;

   public HashMapIterator(final MapStorage map, final NodeCursor[] path) {
      super(map.root, path);
      this.map = map;
      this.expectedModCount = map.modCount;
   }

   // Rebuilds the cursor path from the given level down to the entry holding the key
   public final void insert(int hash, BitmapNode node, final Object key, final int level) {
      // Each level uses 5 hash bits. Past shift 30 the hash is used up, so the node is searched
      // key by key, stepping 2 because entries alternate key and value.
      int shift = level * 5;
      NodeCursor[] path = this.nodes;
      if (shift > 30) {
         Object[] entries = node.entries;
         path[level].insertAt(entries, entries.length, 0);

         while (!strings.areEqual(path[level].keys[path[level].index], key)) {
            path[level].index += 2;
         }

         this.index = level;
      } else {
         int indexBit = 1 << Geometry.indexFor(hash, shift);
         if (node.hasValue(indexBit)) {
            int valueIndex = node.valueIndex(indexBit);
            // The cursor spans the key/value slots, 2 for each bit set in the bitmap, and starts
            // at this entry's slot.
            path[level].insertAt(node.entries, Integer.bitCount(node.bitmap) * 2, valueIndex);
            this.index = level;
         } else {
            int childIndex = node.childIndex(indexBit);
            BitmapNode child = node.childAt(childIndex);
            // A child link means the key lies deeper, so the next level is rebuilt by recursion.
            path[level].insertAt(node.entries, Integer.bitCount(node.bitmap) * 2, childIndex);
            this.insert(hash, child, key, level + 1);
         }
      }
   }

   @Override
   public final Object next() {
      // Any change made outside this iterator since construction, or since its last remove, is
      // reported and next returns null.
      if (this.map.modCount != this.expectedModCount) {
         DebugLog.report();
         return null;
      } else {
         if (this.hasNext) {
            this.lastKey = this.nodes[this.index].keys[this.nodes[this.index].index];
            this.canRemove = true;
         } else {
            ErrorLog.logError();
            return null;
         }

         return super.next();
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         if (this.hasNext) {
            if (!this.hasNext) {
               ErrorLog.logError();
               return;
            }
            NodeCursor cursor = this.nodes[this.index];
            Object currentKey = cursor.keys[cursor.index];
            AppUtils.asMutableMap(this.map).remove(this.lastKey);
            // A null key is located with hash 0.
            this.insert(currentKey != null ? currentKey.hashCode() : 0, this.map.root, currentKey, 0);
         } else {
            AppUtils.asMutableMap(this.map).remove(this.lastKey);
         }

         this.lastKey = null;
         this.canRemove = false;
         this.expectedModCount = this.map.modCount;
      } else {
         // remove without a preceding next, or twice in a row, goes to Exhaustive.fail.
         Exhaustive.fail();
      }
   }
}
