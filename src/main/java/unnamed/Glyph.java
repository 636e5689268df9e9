/*
 * Holds an index truncated to short and a weight, with style always ByteValues.DEFAULT.
 */
package unnamed;

public final class Glyph {
   public final short index;
   public final float weight;
   public final TimeSource style;

   public Glyph(float weight, int index) {
      this.index = (short) index;
      this.weight = weight;
      this.style = ByteValues.DEFAULT;
   }
}
