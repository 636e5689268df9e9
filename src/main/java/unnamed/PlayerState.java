/*
 * Screen route carrying a media item plus an optional episode, a queue, a start-from-beginning
 * flag and a skip count, with value equality and hashing over all five fields.
 */
package unnamed;

import java.util.List;

public final class PlayerState implements ScreenRoute {
   public final MediaItem item;
   public final Episode episode;
   public final List queue;
   public final boolean fromStart;
   public final int skips;

   // Bits of defaults select the default value for episode, queue, fromStart and skips.
   public PlayerState(MediaItem item, Episode episode, List queue, boolean fromStart, int skips, int defaults) {
      // Bit 2 forces episode to null, ignoring the argument.
      if ((defaults & 2) != 0) {
         episode = null;
      }

      // Bit 4 swaps in Kotlin's empty list; the getClass call after it throws if queue is still
      // null.
      if ((defaults & 4) != 0) {
         queue = kotlin.collections.EmptyList.INSTANCE;
      }

      queue.getClass();
      boolean start;
      // Bits 8 and 16 reset fromStart to false and skips to 0; e.g. defaults 28 keeps only item
      // and the passed episode.
      if ((defaults & 8) != 0) {
         start = false;
      } else {
         start = fromStart;
      }

      int skipCount;
      if ((defaults & 16) != 0) {
         skipCount = 0;
      } else {
         skipCount = skips;
      }

      this.item = item;
      this.episode = episode;
      this.queue = queue;
      this.fromStart = start;
      this.skips = skipCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerState)) {
         return false;
      } else {
         PlayerState state = (PlayerState) other;
         // Episode may be null, so only it is compared through Equality.areEqual.
         if (!this.item.equals(state.item) || !Equality.areEqual(this.episode, state.episode) || !this.queue.equals(state.queue) || this.fromStart != state.fromStart || this.skips != state.skips) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      int itemHash = this.item.hashCode();
      Episode episode = this.episode;
      int episodeHash;
      if (episode == null) {
         episodeHash = 0;
      } else {
         episodeHash = episode.hashCode();
      }

      // Item and episode (0 when null) are folded with factor 31, then queue and fromStart through
      // the StringFormat helpers, and skips is added last.
      return Integer.hashCode(this.skips) + StringFormat.mixBooleanHash(StringFormat.mixHash((itemHash * 31 + episodeHash) * 31, 31, this.queue), 31, this.fromStart);
   }

   @Override
   public String toString() {
      return "Player(item=" + this.item + ", episode=" + this.episode + ", queue=" + this.queue + ", fromStart=" + this.fromStart + ", skips=" + this.skips + ")";
   }
}
