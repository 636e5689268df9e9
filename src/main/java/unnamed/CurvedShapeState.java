/*
 * Modifier element that creates a CurvedShapeNode with a fixed curvature of 0.86 and the held
 * shape, and writes the same two values into an existing node on update. Equality and hash depend
 * only on the shape, so elements with equal shapes count as the same element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class CurvedShapeState extends ModifierElement {
   public final ChipState shape;

   public CurvedShapeState(ChipState shape) {
      this.shape = shape;
   }

   @Override
   public ModifierNode create() {
      CurvedShapeNode node = new CurvedShapeNode();
      node.curvature = 0.86F;
      node.shape = this.shape;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurvedShapeState)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.shape, ((CurvedShapeState)other).shape);
      }
   }

   @Override
   public void update(ModifierNode modifierNode) {
      // Sets the same values as create, so a reused node ends up matching a freshly created one.
      CurvedShapeNode node = (CurvedShapeNode)modifierNode;
      node.curvature = 0.86F;
      node.shape = this.shape;
   }

   @Override
   public int hashCode() {
      ChipState shape = this.shape;
      int shapeHash;
      if (shape != null) {
         shapeHash = shape.hashCode();
      } else {
         shapeHash = 0;
      }

      // A null shape hashes as 0.
      return Float.hashCode(0.86F) + shapeHash * 31;
   }
}
