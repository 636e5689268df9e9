/*
 * A one-argument placement callback that decides where a Placeable goes. It reads a packed offset
 * from state (zero when there is no state) and stores it on the node's size animation while that
 * animation is active. It then adds the alignment offset of the node's alignment for the stored
 * sizes and a fixed extra offset. Finally it places the placeable with the given layer block.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class CursorOffsetUpdater extends LambdaBase implements kotlin.jvm.functions.Function1 {
   public final ds0 textLayoutState;
   public final State offsetState;
   /**
    * Passed with previousSize as the two size arguments of alignment.align.
    */
   public final long path;
   public final long previousSize;
   public final Placeable currentColor;
   public final long invalidateLayerBlocks;
   public final LayerBlock insertEveryChar;

   public CursorOffsetUpdater(ds0 textLayoutState, State offsetState, long startOffset, long path, long previousSize, Placeable currentColor, long invalidateLayerBlocks, LayerBlock insertEveryChar) {
      super(1);
      this.textLayoutState = textLayoutState;
      this.offsetState = offsetState;
      this.path = path;
      this.previousSize = previousSize;
      this.currentColor = currentColor;
      this.invalidateLayerBlocks = invalidateLayerBlocks;
      this.insertEveryChar = insertEveryChar;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      LayoutAligner scope = (LayoutAligner)scopeArg;
      ds0 node = this.textLayoutState;
      SizeAnimation animation = node.sizeAnimation;
      long alignedOffset = 0L;
      long stateOffset;
      if (this.offsetState != null) {
         // Only the packed long is kept; the x and y halves are unpacked later.
         stateOffset = ((PackedOffset)this.offsetState.getValue()).packedValue;
      } else {
         stateOffset = 0L;
      }

      animation.isActive();
      animation.isActive();
      long animatedOffset = PackedOffset.plus(stateOffset, 0L);
      if (animation.isActive()) {
         // The offset is written only while the animation is active, so an idle animation keeps
         // its previous offset.
         animation.offset = animatedOffset;
      }

      Alignment4 alignment = node.alignment;
      if (alignment != null) {
         // The layout direction is fixed to left-to-right. A null alignment leaves alignedOffset
         // at zero.
         alignedOffset = alignment.align(this.path, this.previousSize, LayoutDirection.Ltr);
      }

      long total = PackedOffset.plus(alignedOffset, animatedOffset);
      // Example of the packed addition below: x is in the high 32 bits and y in the low 32 bits. A
      // total of (10, 5) plus an extra of (3, -2) gives (13, 3). The low half is masked so that a
      // negative y does not spill into x.
      long extra = this.invalidateLayerBlocks;
      Placeable placeable = this.currentColor;
      scope.applyReverseLayout(placeable);
      // Adds the x and y halves of both packed offsets separately
      placeable.placeAt(PackedOffset.plus((long)((int)(total >> 32) + (int)(extra >> 32)) << 32 | (int)(total & 4294967295L) + (int)(extra & 4294967295L) & 4294967295L, placeable.apparentOffset), 0.0F, this.insertEveryChar);
      return Unit.INSTANCE;
   }
}
