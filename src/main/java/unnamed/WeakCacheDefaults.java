/*
 * Holds the constant miss, which is zero.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheDefaults {
   public static final int miss;

   static {
      miss = 0;
      new WeakHashMap<>(0);
   }
}
