/*
 * Adapts a callback of a name string and a parameter map into one call to
 * MediaLoadCoroutine.notifyOnce. The captured continuation, boolean ref, object ref, route and
 * title pass through unchanged, along with a kotlin Pair of name and map, or null when the name is
 * empty. The callback always returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

public final class ActionHandler3 implements Function2 {
   public final CancellableContinuation host;
   public final Ref.BooleanRef session;
   public final Ref.ObjectRef store;
   public final String route;
   public final String title;

   public ActionHandler3(CancellableContinuation host, Ref.BooleanRef session, Ref.ObjectRef store, String route, String title) {
      this.host = host;
      this.session = session;
      this.store = store;
      this.route = route;
      this.title = title;
   }

   @Override
   public Object invoke(Object first, Object second) {
      String name = (String)first;
      Map params = (Map)second;
      // The getClass calls throw NullPointerException on a null name or map before anything is
      // forwarded.
      name.getClass();
      params.getClass();
      Pair request;
      if (name.length() == 0) {
         request = null;
      } else {
         request = new Pair(name, params);
      }

      MediaLoadCoroutine.notifyOnce(this.host, this.session, this.store, this.route, this.title, request);
      return Unit.INSTANCE;
   }
}
