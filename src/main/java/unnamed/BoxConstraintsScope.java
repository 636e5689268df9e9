/*
 * Holds a density and a packed constraints value for box content that depends on its incoming
 * constraints. It reports the maximum width and height in dp and builds alignment modifiers for
 * children. Equality and hashing are based on both stored fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BoxConstraintsScope implements ComposeScope {
   public final Density density;
   /**
    * Packed constraints value, read only through the Constraints helpers; it is compared with
    * Constraints.areEqual rather than ==.
    */
   public final long constraints;

   public BoxConstraintsScope(Density density, long constraints) {
      this.density = density;
      this.constraints = constraints;
   }

   // The alignment element is chained after the given modifier (BoxScope.align)
   public final Transform wrapContent(Transform modifier, Alignment4 alignment) {
      return modifier.andThen(new AlignmentElement(alignment, false));
   }

   /**
    * Converts the bounded maximum width from pixels to dp through density. An unbounded width
    * yields positive infinity, so callers can test for an infinite result.
    */
   public final float maxWidth() {
      float width;
      if (Constraints.hasBoundedWidth(this.constraints)) {
         width = this.density.toDp(Constraints.getMaxWidth(this.constraints));
      } else {
         width = Float.POSITIVE_INFINITY;
      }

      return width;
   }

   /**
    * Mirrors maxWidth on the vertical axis: a bounded maximum height is converted to dp, otherwise
    * the result is positive infinity.
    */
   public final float maxHeight() {
      float height;
      if (Constraints.hasBoundedHeight(this.constraints)) {
         height = this.density.toDp(Constraints.getMaxHeight(this.constraints));
      } else {
         height = Float.POSITIVE_INFINITY;
      }

      return height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BoxConstraintsScope) {
         BoxConstraintsScope scope = (BoxConstraintsScope)other;
         if (Intrinsics.areEqual(this.density, scope.density) && Constraints.areEqual(this.constraints, scope.constraints)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Multiplies the density hash by 31 and adds the constraints hash, matching the two fields
      // that equals compares.
      return Long.hashCode(this.constraints) + this.density.hashCode() * 31;
   }

   @Override
   public final String toString() {
      String constraintsText = Constraints.asString(this.constraints);
      StringBuilder builder = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
      builder.append(this.density);
      builder.append(", constraints=");
      builder.append(constraintsText);
      builder.append(')');
      return builder.toString();
   }

   /** BoxScope.align(alignment): the child's own alignment in the box (= BoxScopeInstance.align). */
   public final Transform align(Transform modifier, Alignment4 alignment) {
      return BoxScopeInstance.INSTANCE.align(modifier, alignment);
   }
}
