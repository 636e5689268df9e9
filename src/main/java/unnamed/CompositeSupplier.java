/*
 * Packs several small actions into one class, with the kind byte given at construction choosing
 * what run() does with the single source object. Kind 0 clears a boolean state, and kind 1 reports
 * whether a repository has fully reached its post-exit phase. Kind 2 hands back its source as a
 * list, and kind 3 runs another action with an empty fallback. Any other kind inspects a state
 * holder's stored values.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CompositeSupplier extends LambdaBase implements ClickAction {
   public final byte kind;
   public final Object source;

   public CompositeSupplier(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
      super(0);
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      Unit unit = Unit.a;
      Object source = this.source;
      if (kind == 0) {
         ((MutableState)source).setValue(Boolean.FALSE);
         return unit;
      } else if (kind != 1) {
         if (kind != 2) {
            if (kind != 3) {
               Iterable iterable = (Iterable)((ValueBox)((StateHolder)source).store.snapshot().content).values();
               // A Collection is tested for emptiness directly, and any other Iterable is probed
               // through its iterator. Unit comes back only when there is no element; if there is
               // one, Logger2.fail runs and, if it returns, the result is null.
               if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                  Iterator iterator = iterable.iterator();
                  if (iterator.hasNext()) {
                     iterator.next().getClass();
                     Logger2.fail();
                     unit = null;
                  }
               }

               return unit;
            } else {
               List list;
               try {
                  // Lets the checked exception be caught from a call that does not declare it.
                  if (false) {
                     throw (SSLPeerUnverifiedException) null;
                  }

                  list = (List)((ClickAction)source).run();
               } catch (SSLPeerUnverifiedException e) {
                  // A peer verification failure from the wrapped action becomes EmptyResult.EMPTY
                  // instead of propagating.
                  list = EmptyResult.EMPTY;
               }

               return list;
            }
         } else {
            return (List)source;
         }
      } else {
         RemoteRepository repository = (RemoteRepository)source;
         Object current = repository.currentState();
         ExitPhase phase = ExitPhase.PostExit;
         // True only when both the observed state and the target state are PostExit; for example,
         // a current PostExit with a different target gives false.
         return current == phase && repository.targetState.getValue() == phase;
      }
   }
}
