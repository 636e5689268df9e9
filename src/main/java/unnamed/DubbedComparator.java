/*
 * Compares two JSONObject entries by their integer "dub" field. Each entry gets rank 0 when its
 * dubbed state equals preferDubbed and rank 1 otherwise, and the ranks are compared in ascending
 * order. Two entries with the same rank compare as 0.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

// Orders entries whose "dub" flag matches the preference first.
public final class DubbedComparator implements Comparator {
   public final boolean preferDubbed;

   public DubbedComparator(boolean preferDubbed) {
      this.preferDubbed = preferDubbed;
   }

   @Override
   public final int compare(Object first, Object second) {
      boolean secondDubbed = false;
      // optInt yields 0 when "dub" is missing or not numeric, so such an entry counts as not
      // dubbed; only the exact value 1 counts as dubbed.
      int dub = ((JSONObject)first).optInt("dub");
      int secondRank = 1;
      boolean firstDubbed;
      if (dub == 1) {
         firstDubbed = true;
      } else {
         firstDubbed = false;
      }

      int firstRank;
      if (firstDubbed == this.preferDubbed) {
         firstRank = 0;
      } else {
         firstRank = 1;
      }

      dub = ((JSONObject)second).optInt("dub");
      if (dub == 1) {
         secondDubbed = true;
      }

      if (secondDubbed == this.preferDubbed) {
         secondRank = 0;
      }

      // With preferDubbed true, first has dub 0 and gets rank 1, second has dub 1 and gets rank 0;
      // 1 compared to 0 returns 1, so second sorts ahead.
      return Integer.valueOf(firstRank).compareTo(secondRank);
   }
}
