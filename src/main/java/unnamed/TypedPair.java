/*
 * Carries a Job alongside an arbitrary value in two final fields.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class TypedPair {
   public final Job type;
   public final Object value;

   public TypedPair(Job type, Object value) {
      this.type = type;
      this.value = value;
   }
}
