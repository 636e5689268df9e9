/*
 * Int pair compared and hashed field by field; the only constructor ignores its Sentinel argument
 * and sets both fields to 0, so every instance equals every other.
 */
package unnamed;

public final class IntPair {
   public static final int DEFAULT_KIND;
   public final int major;
   public final int minor;

   static {
      DEFAULT_KIND = 0;
      BundleKeys.fieldKey(0);
      BundleKeys.fieldKey(1);
      BundleKeys.fieldKey(2);
      BundleKeys.fieldKey(3);
   }

   public IntPair(Sentinel source) {
      this.major = 0;
      this.minor = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntPair)) {
         return false;
      } else {
         IntPair pair = (IntPair)other;
         if (this.major != pair.major) {
            return false;
         } else {
            return this.minor == pair.minor;
         }
      }
   }

   @Override
   public int hashCode() {
      // With both fields 0 this is ((16337 + 0) * 31 + 0) * 31 = 15699857.
      return ((16337 + this.major) * 31 + this.minor) * 31;
   }
}
