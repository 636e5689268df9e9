/*
 * Read-only, two-way ListIterator over a PreferenceList. index is the cursor between elements:
 * next reads at it and then advances, and previous steps back and then reads. add and set always
 * throw.
 */
package unnamed;

import java.util.ListIterator;

public final class UnmodifiableListIterator extends ReadOnlyIterator implements ListIterator {
   /**
    * Fixed at construction, so hasNext ignores later changes to the list's size.
    */
   public final int size;
   public int index;
   public final PreferenceList list;

   public UnmodifiableListIterator(PreferenceList list, int index) {
      int size = list.size();
      // Rejects a start index outside what checkPositionIndex allows for this size.
      ComposerUtils.checkPositionIndex(index, size);
      this.size = size;
      this.index = index;
      this.list = list;
   }

   public final Object elementAt(int position) {
      return this.list.get(position);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Post-increment returns the element at the cursor and then advances. With index 0 and
         // size 2, it returns element 0 and leaves index at 1.
         return this.elementAt(this.index++);
      } else {
         ErrorLog.noSuchElement();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // Pre-decrement moves back first, so the element just before the cursor is returned.
         return this.elementAt(--this.index);
      } else {
         ErrorLog.noSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      // Returns -1 when the cursor is at the start.
      return this.index - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
