/*
 * Holds a string key together with a two-argument hasher function and an enabled flag that starts
 * false. The constructors chain, so every form sets key and hasher, and two forms also set the
 * flag. toString adds a fixed label before the key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
   public final String key;
   public final Function2 hasher;
   public boolean enabled;

   public AccessibilityKey(String key) {
      this(key, new MergeLambda((byte)18));
   }

   public AccessibilityKey(String key, Function2 hasher) {
      super();
      this.key = key;
      this.hasher = hasher;
   }

   /**
    * This form reuses the one-argument constructor and its default MergeLambda hasher, then always
    * sets enabled to true.
    */
   public AccessibilityKey(String key, int flags) {
      this(key);
      this.enabled = true;
   }

   public AccessibilityKey(String key, boolean enabled, Function2 hasher) {
      this(key, hasher);
      this.enabled = enabled;
   }

   @Override
   public final String toString() {
      return StringFormat.concat("AccessibilityKey: ", this.key);
   }
}
