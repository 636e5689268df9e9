/*
 * Applies one of three checks picked by kind: a map entry with a non-null key (0), a non-null
 * string (1), or, for any other kind, a metadata frame with the given domain and name.
 */
package unnamed;

import java.util.Map;

public final class EntryPredicate implements Predicate2 {
   public final byte kind;

   public EntryPredicate(byte kind) {
      this.kind = kind;
   }

   @Override
   public final boolean apply(Object value) {
      byte kind = this.kind;
      boolean matches = false;
      if (kind != 0) {
         if (kind != 1) {
            MetadataFrame frame = (MetadataFrame)value;
            if (frame.domain.equals("com.apple.iTunes") && frame.name.equals("iTunSMPB")) {
               matches = true;
            }

            return matches;
         } else {
            // A non-String argument fails the cast with a ClassCastException instead of returning
            // false.
            if ((String)value != null) {
               matches = true;
            }

            return matches;
         }
      } else {
         if (((Map.Entry)value).getKey() != null) {
            matches = true;
         }

         return matches;
      }
   }
}
