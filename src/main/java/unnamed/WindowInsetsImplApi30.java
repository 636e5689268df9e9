/*
 * Insets implementation for newer platform versions that answers queries by passing type masks
 * straight to the platform WindowInsets. Each query converts the mask with
 * InsetTypes.toPlatformMask, and inset values are wrapped back with InsetValues.fromPlatform. The
 * constructors hand the owner and insets, or another instance, to the base Impl.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImplApi30 extends InsetsSnapshot.Impl {
   /**
    * Shares the InsetsSnapshot.CONSUMED value, set once when the class loads.
    */
   public static final InsetsSnapshot CONSUMED_INSETS;

   public WindowInsetsImplApi30(InsetsSnapshot owner, WindowInsets insets) {
      super(owner, insets);
   }

   public WindowInsetsImplApi30(InsetsSnapshot owner, WindowInsetsImplApi30 other) {
      super(owner, other);
   }

   @Override
   public InsetValues getInsets(int typeMask) {
      return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatformMask(typeMask)));
   }

   @Override
   public InsetValues getInsetsIgnoringVisibility(int typeMask) {
      // Same conversion as getInsets, but inset values are reported even for hidden types.
      return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformMask(typeMask)));
   }

   @Override
   public void setRootView(View view) {
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(InsetTypes.toPlatformMask(typeMask));
   }

   static {
      CONSUMED_INSETS = InsetsSnapshot.CONSUMED;
   }
}
