/*
 * Forwards every dispatched event to the handler function, which must be set first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventDispatcher extends ModifierNode implements EventSink {
   public Function1 handler;

   @Override
   public final void dispatchEvent(RootNode event) {
      this.handler.invoke(event);
   }
}
