package unnamed;

import java.util.Map;

public final class ActionHandler3 implements Function2 {
   public final CancellableContinuationImpl host;
   public final LoadState session;
   public final NodeRef store;
   public final String route;
   public final String title;

   public ActionHandler3(CancellableContinuationImpl host, LoadState session, NodeRef store, String route, String title) {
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
      name.getClass();
      params.getClass();
      Pair2 request;
      if (name.length() == 0) {
         request = null;
      } else {
         request = new Pair2(name, params);
      }

      MediaLoadCoroutine.notifyOnce(this.host, this.session, this.store, this.route, this.title, request);
      return Unit.INSTANCE;
   }
}
