/*
 * Implements a family of orderings selected by a kind byte. Many of them defer first to a wrapped
 * comparator and use a field of the compared items only to break ties. Items are cast to the type
 * each kind expects, so mixing kinds and item types fails with a ClassCastException. Several
 * tie-breaks compare the second item against the first, which places larger or true values first.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import org.json.JSONObject;

// Each kind selects a different ordering; "comparator" holds the value that ordering needs.
public final class SortKeyComparator implements Comparator {
   public final byte kind;
   public final Object comparator;

   public SortKeyComparator(Object comparator, byte kind) {
      this.kind = kind;
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      if (kind == 0) {
         HolidayEntry item = (HolidayEntry) first;
         List entries = ScheduleSorter.entries;
         LocalDate date = (LocalDate) this.comparator;
         // Orders ascending by ScheduleSorter's sort key, computed against the stored date.
         return Long.valueOf(ScheduleSorter.sortKey(item, date)).compareTo(ScheduleSorter.sortKey((HolidayEntry) second, date));
      } else if (kind == 1) {
         int result = ((ItemComparator) this.comparator).compare(first, second);
         // Ties put the higher bandwidth first.
         return result == 0 ? Integer.valueOf(((StreamVariant) second).bandwidth).compareTo(((StreamVariant) first).bandwidth) : result;
      } else if (kind == 2) {
         // Kinds 2 and 3 copy Compose's layout-node z-order sort (z-index, then place order), which no
         // tree class carries; nothing constructs them.
         throw new UnsupportedOperationException();
      } else if (kind == 4) {
         Pair firstPair = (Pair) first;
         List list = (List) this.comparator;
         int index = list.indexOf(firstPair.getFirst());
         // Pairs whose first component is missing from the list take list.size() as their position
         // and sort last. With list [a, b], for example, a pair keyed c gets 2 and follows b at 1.
         Integer firstIndex = index < 0 ? list.size() : index;
         index = list.indexOf(((Pair) second).getFirst());
         if (index < 0) {
            index = list.size();
         }

         Integer secondIndex = index;
         return firstIndex.compareTo(secondIndex);
      } else if (kind == 5) {
         int result = ((ItemComparator) this.comparator).compare(first, second);
         // Ties put items whose flag is true first.
         return result == 0 ? Boolean.valueOf(((FlagHolder) second).flag).compareTo(((FlagHolder) first).flag) : result;
      } else if (kind == 6) {
         int result = ((ItemComparator) this.comparator).compare(first, second);
         if (result == 0) {
            Pair secondPair = (Pair) second;
            ConcurrentHashMap labels = StreamRepository.internationalLabels;
            StreamRepository repository = StreamRepository.INSTANCE;
            // Ties put entries with no international label for their key ahead of labelled ones,
            // because true for a missing label ranks first here.
            result = Boolean.valueOf(labels.get(StreamRepository.getKey2((FeedEntry) secondPair.getFirst())) == null)
                  .compareTo(labels.get(StreamRepository.getKey2((FeedEntry) ((Pair) first).getFirst())) == null);
         }

         return result;
      } else if (kind == 7) {
         int result = ((Comparator) this.comparator).compare(first, second);
         if (result == 0) {
            // Ties put pairs with a count of at least 20 first; a count of 19.5 counts as below.
            Boolean secondAbove = ((RatingStats) ((Pair) second).getSecond()).count >= 20.0;
            boolean firstAbove = ((RatingStats) ((Pair) first).getSecond()).count >= 20.0;
            result = secondAbove.compareTo(firstAbove);
         }

         return result;
      } else if (kind == 8) {
         int result = ((Comparator) this.comparator).compare(first, second);
         // Ties put the higher rating first.
         return result == 0 ? Double.valueOf(((RatingStats) ((Pair) second).getSecond()).rating).compareTo(((RatingStats) ((Pair) first).getSecond()).rating) : result;
      } else if (kind == 9) {
         String text = (String) first;
         Integer number = (Integer) this.comparator;
         // Strings for which bn3.Z returns true get 0 and come before those that get 1.
         Integer firstMiss = !bn3.Z(text, String.valueOf(number.intValue()), false) ? 1 : 0;
         int secondMiss = !bn3.Z((String) second, String.valueOf(number.intValue()), false) ? 1 : 0;
         return firstMiss.compareTo(secondMiss);
      } else if (kind == 10) {
         JSONObject object = (JSONObject) first;
         CollectionRepository repository = CollectionRepository.INSTANCE;
         String key = (String) this.comparator;
         String firstValue = CollectionRepository.readString(key, object);
         if (firstValue == null) {
            // A missing value sorts as "9999". The comparison is on text, so "10" orders before
            // "9".
            firstValue = "9999";
         }

         String secondValue = CollectionRepository.readString(key, (JSONObject) second);
         return firstValue.compareTo(secondValue != null ? secondValue : "9999");
      } else if (kind == 11) {
         int result = ((ItemComparator) this.comparator).compare(first, second);
         // Ties put the higher vote_average first, reading a missing one as 0.0.
         return result == 0
               ? Double.valueOf(((JSONObject) second).optDouble("vote_average", 0.0)).compareTo(((JSONObject) first).optDouble("vote_average", 0.0))
               : result;
      } else {
         // Every kind not matched above lands here, and objects for which hm1.q on their type and
         // "Trailer" is true come first.
         JSONObject object = (JSONObject) second;
         ((CollectionRepository) this.comparator).getClass();
         return Boolean.valueOf(hm1.q(CollectionRepository.readString("type", object), "Trailer"))
               .compareTo(hm1.q(CollectionRepository.readString("type", (JSONObject) first), "Trailer"));
      }
   }
}
