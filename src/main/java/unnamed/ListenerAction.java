/*
 * Binds one library action to one media item, with kind choosing which HomeLibrary call b() makes;
 * every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ListenerAction implements o31 {
   public final byte kind;
   public final HomeLibrary list;
   public final MediaItem request;

   public ListenerAction(HomeLibrary list, MediaItem request, byte kind) {
      this.kind = kind;
      this.list = list;
      this.request = request;
   }

   @Override
   public final Object b() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MediaItem request = this.request;
      HomeLibrary list = this.list;
      switch (kind) {
         // Kinds 0 to 3 all toggle the item's list membership.
         case 0:
            list.toggleMyList(request);
            return unit;
         case 1:
            list.toggleMyList(request);
            return unit;
         case 2:
            list.toggleMyList(request);
            return unit;
         case 3:
            list.toggleMyList(request);
            return unit;
         case 4:
            list.rate(1, request);
            return unit;
         case 5:
            list.rate(-1, request);
            return unit;
         case 6:
            // Records the item under the Search tab and keeps its id as the pending message.
            list.ratingsByItem.put(Tab.Search, request);
            list.pendingMessage = request.id;
            return unit;
         case 7:
            list.dismissItem(request);
            return unit;
         case 8:
            // Passes true when the item is not yet in history and false when it is.
            list.markWatched(request, list.isInHistory(request) ^ true);
            return unit;
         // Kind 9 and any unlisted kind mark the item as being watched.
         default:
            list.markWatching(request);
            return unit;
      }
   }
}
