/*
 * Adds a mutable long timestamp to a StateHolder built with arguments 1 and 0.
 */
package unnamed;

public final class TimestampedSuspendLambda extends StateHolder {
   public long timestamp;

   public TimestampedSuspendLambda() {
      super(1, 0);
   }
}
