/*
 * Path segment holding two relative control-point offsets, constructed with 2 passed to
 * PathSegment. Equality compares the four floats one by one with Float.compare, hashCode folds
 * them in the same order, and toString lists them in constructor order.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeCurveTo)) {
         return false;
      } else {
         RelativeCurveTo curve = (RelativeCurveTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
         if (Float.compare(this.dx1, curve.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, curve.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, curve.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, curve.dy2) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = Float.hashCode(this.dx1) * 31;
      hash = Utils.hashScaled(this.dy1, hash, 31);
      hash = Utils.hashScaled(this.dx2, hash, 31);
      // dy2 is added last without a multiply by 31.
      return Float.hashCode(this.dy2) + hash;
   }

   @Override
   public String toString() {
      return Utils.builderOf("RelativeReflectiveCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=")
         .append(this.dx2)
         .append(", dy2=")
         .append(this.dy2)
         .append(")")
         .toString();
   }
}
