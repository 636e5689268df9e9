/*
 * Keeps a hosted Android view in step with its layout node, with kind picking the callback. Kind 0
 * reacts to new coordinates, kind 1 attaches the holder to an owner, and any other kind only calls
 * d12.E. Every branch returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewSyncAction implements kotlin.jvm.functions.Function1 {
   public final byte kind;
   public final AndroidViewHolder view;
   public final ComposerEventKey node;

   public ViewSyncAction(AndroidViewHolder view, ComposerEventKey node, byte kind) {
      this.kind = kind;
      this.view = view;
      this.node = node;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      ComposerEventKey node = this.node;
      AndroidViewHolder holder = this.view;
      if (kind == 0) {
         Rect2 coordinates = (Rect2) argument;
         d12.E(holder, node);
         ((AndroidComposeView) holder.m).N = true;
         // The location array is reused as the output of getLocationOnScreen, so the old
         // coordinates are copied out before that call overwrites them.
         int[] location = holder.x;
         int oldX = location[0];
         int oldY = location[1];
         View childView = holder.l;
         childView.getLocationOnScreen(location);
         // The previous packed size is kept to detect a resize, then replaced with the new one.
         long oldSize = holder.y;
         long newSize = coordinates.getSize();
         holder.y = newSize;
         InsetsCompat insets = holder.z;
         if (insets != null) {
            // Re-apply insets when the view moved on screen or changed size.
            if (oldX != location[0] || oldY != location[1] || !PackedSizes.equal(oldSize, newSize)) {
               WindowInsets windowInsets = holder.e(insets).toWindowInsets();
               // Nothing is dispatched when the conversion yields no platform insets.
               if (windowInsets != null) {
                  childView.dispatchApplyWindowInsets(windowInsets);
               }
            }

            return unit;
         } else {
            return unit;
         }
      } else if (kind == 1) {
         View childView = holder.l;
         Owner nodeOwner = (Owner) argument;
         AndroidComposeView owner;
         // Registration happens only when the owner is an AndroidComposeView; other owners go
         // straight to attaching the child view.
         if (nodeOwner instanceof AndroidComposeView) {
            owner = (AndroidComposeView) nodeOwner;
         } else {
            owner = null;
         }

         if (owner != null) {
            // The holder-to-node and node-to-holder mappings are both recorded, and the holder is
            // added to the views handler between them.
            owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, node);
            owner.getAndroidViewsHandler$ui().addView(holder);
            owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, holder);
            // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
            holder.setImportantForAccessibility(1);
            KeyDispatchCompat.setDelegate(holder, new HolderDelegate(owner, node, owner));
         }

         // The parent check keeps the child from being added twice, which addView rejects with an
         // IllegalStateException.
         if (childView.getParent() != holder) {
            holder.addView(childView);
            return unit;
         } else {
            return unit;
         }
      } else {
         LayoutAligner aligner = (LayoutAligner) argument;
         d12.E(holder, node);
         return unit;
      }
   }
}
