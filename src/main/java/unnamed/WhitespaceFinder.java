/*
 * Offers four stepping methods: two walk backward through preceding and two walk forward through
 * following. Each keeps calling the iterator until a boundary passes its whitespace check, and
 * each returns -1 once the iterator does.
 */
package unnamed;

// Moves through boundaries and skips the ones that sit next to whitespace.
public final class WhitespaceFinder implements IntConverter {
   public final Object scanner;
   public final Object text;

   public WhitespaceFinder(Object text, Object scanner) {
      this.text = text;
      this.scanner = scanner;
   }

   @Override
   public int toFirst(int index) {
      while(true) {
         index = ((BoundaryIterator)this.scanner).preceding(index);
         if (index == -1) {
            return -1;
         }

         // Walks backward, testing the character at the boundary; in "ab cd", for example, a
         // boundary at 2 (the space) is skipped.
         if (!Character.isWhitespace(((CharSequence)this.text).charAt(index))) {
            return index;
         }
      }
   }

   @Override
   public int toFourth(int index) {
      while(true) {
         index = ((BoundaryIterator)this.scanner).preceding(index);
         // Tests the character before the boundary, so index 0 has nothing to test and ends the
         // search with -1.
         if (index != -1 && index != 0) {
            if (Character.isWhitespace(((CharSequence)this.text).charAt(index - 1))) {
               continue;
            }

            return index;
         }

         return -1;
      }
   }

   @Override
   public int toSecond(int index) {
      while(true) {
         index = ((BoundaryIterator)this.scanner).following(index);
         if (index == -1) {
            return -1;
         }

         // Walks forward, testing the character just before the boundary.
         if (!Character.isWhitespace(((CharSequence)this.text).charAt(index - 1))) {
            return index;
         }
      }
   }

   @Override
   public int toThird(int index) {
      CharSequence text = (CharSequence)this.text;

      while(true) {
         index = ((BoundaryIterator)this.scanner).following(index);
         // Reaching the end of the text gives -1, since no character sits at that index.
         if (index != -1 && index != text.length()) {
            if (!Character.isWhitespace(text.charAt(index))) {
               return index;
            }

            continue;
         }

         return -1;
      }
   }
}
