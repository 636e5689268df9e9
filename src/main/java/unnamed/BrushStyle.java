/*
 * Pairs a brush value with an alpha as a StyleSpec, giving value equality over both fields and a
 * cache key that is the same for every instance.
 */
package unnamed;

public final class BrushStyle implements StyleSpec {
   public final BrushValue value;
   public final float alpha;

   public BrushStyle(BrushValue value, float alpha) {
      this.value = value;
      this.alpha = alpha;
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   /**
    * Always PackedColor.UNSPECIFIED, whatever the brush or alpha, so this key cannot tell two
    * brush styles apart.
    */
   @Override
   public final long getCacheKey() {
      return PackedColor.UNSPECIFIED;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BrushStyle) {
            BrushStyle style = (BrushStyle)other;
            // Float.compare makes two NaN alphas equal and keeps 0.0 distinct from -0.0, which
            // matches Float.hashCode in hashCode.
            if (this.value.equals(style.value) && Float.compare(this.alpha, style.alpha) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final Brush2 getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() * 31 + Float.hashCode(this.alpha);
   }

   @Override
   public final String toString() {
      return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
   }
}
