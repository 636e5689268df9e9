/*
 * Wraps a coroutine Job as a DelegateHandle whose equality, hash and string form all come from
 * that job, so two wrappers around the same job compare equal.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements DelegateHandle {
   public final Job job;

   public BaseRequestDelegate(Job job) {
      this.job = job;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof BaseRequestDelegate) {
         Job otherJob = ((BaseRequestDelegate) other).job;
         if (this.job.equals(otherJob)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.job.hashCode();
   }

   @Override
   public String toString() {
      return "BaseRequestDelegate(job=" + this.job + ")";
   }
}
