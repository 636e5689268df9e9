/*
 * A stepped integer range where equals and hashCode compare only first and last and ignore the
 * step. Every empty range equals every other empty range.
 */
package unnamed;

public final class ClosedIntRange extends SteppedIntRange {
   /**
    * Start 1 is above end 0, so this range is empty.
    */
   public static final ClosedIntRange EMPTY = new ClosedIntRange(1, 0, 1);

   public ClosedIntRange(final int start, final int endInclusive, final int step) {
      super(start, endInclusive, step);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ClosedIntRange)) {
         return false;
      } else if (this.isEmpty() && ((ClosedIntRange) other).isEmpty()) {
         return true;
      } else {
         SteppedIntRange range = (ClosedIntRange) other;
         return this.first == range.first && this.last == range.last;
      }
   }

   @Override
   public final int hashCode() {
      // All empty ranges hash to -1 to agree with equals. A range with first 1 and last 4 hashes
      // to 1*31+4 = 35.
      return this.isEmpty() ? -1 : this.first * 31 + this.last;
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
