/*
 * Binds a fixed argument to a Dispatcher, so each invoke(config, outcome) call becomes
 * target.dispatch(argument, config, outcome).
 */
package unnamed;

public final class BoundCallback implements Invocable {
   public final Dispatcher target;
   public final Object argument;

   public BoundCallback(Dispatcher target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void invoke(CodecConfig config, Outcome outcome) {
      this.target.dispatch(this.argument, config, outcome);
   }
}
