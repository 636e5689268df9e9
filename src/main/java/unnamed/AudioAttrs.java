/*
 * Builds one android AudioAttributes on first request, with content type 0, flags 0 and usage 1
 * plus extra builder steps on newer API levels, and caches it in the instance. Any two AudioAttrs
 * instances compare equal and share one constant hash, since no field takes part in either.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttrs {
   public static final AudioAttrs DEFAULT = new AudioAttrs();
   public AudioAttributes attributes;

   static {
      Utils.validateAll(0, 1, 2, 3, 4);
      BundleKeys.fieldKey(5);
      BundleKeys.fieldKey(6);
   }

   public final AudioAttributes getAttributes() {
      // Later calls return the cached object; the builder runs only while the field is still null.
      AudioAttributes attributes = this.attributes;
      if (attributes == null) {
         AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
         int sdk = Build.VERSION.SDK_INT;
         // On API 29 to 31 only the two Api29Helper steps run; on 32 and above both helper pairs
         // run, the 29 pair first.
         if (sdk >= 29) {
            Api29Helper.applyOne(builder);
            Api29Helper.applyTwo(builder);
         }

         if (sdk >= 32) {
            Api32Helper.applyOne(builder);
            Api32Helper.applyTwo(builder);
         }

         attributes = builder.build();
         this.attributes = attributes;
      }

      return attributes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null) {
         Class otherClass = other.getClass();
         if (AudioAttrs.class == otherClass) {
            AudioAttrs attrs = (AudioAttrs)other;
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return -436042064;
   }
}
