/*
 * Wraps an AssetFileDescriptor in a Callable. Its call method returns that same descriptor, so
 * code that expects a deferred value can take one that is already known.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetFileDescriptorCallable implements Callable {
   public final AssetFileDescriptor descriptor;

   public AssetFileDescriptorCallable(AssetFileDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   @Override
   public final Object call() {
      return this.descriptor;
   }
}
