/*
 * Implements a family of orderings over unrelated element types, chosen by the mode fixed at
 * construction. compare casts both arguments to the type its mode expects, so a comparator must
 * only see elements of that type. Many modes compare o2 against o1, which turns an ascending
 * comparison into a descending one. Some modes treat missing values as 0, "9999" or false. Modes
 * that use Kotlin's compareValues rank null below any value, which puts nulls last in descending
 * modes and first in ascending ones.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ItemComparator implements Comparator {

    /** Selects which ordering {@link #compare} applies. */
    public final byte mode;

    public ItemComparator(byte b) {
        this.mode = b;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                // Descending by the entry's Integer value.
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) o2).getValue(), (Integer) ((Map.Entry) o1).getValue());
            case 1:
                return Integer.valueOf(((Episode) o1).number).compareTo(((Episode) o2).number);
            case 2:
                return Integer.valueOf(((StreamLink) o2).priority).compareTo(((StreamLink) o1).priority);
            case 3:
                // Ascending by cue start time.
                return Long.valueOf(((SubCue) o1).startMs).compareTo(Long.valueOf(((SubCue) o2).startMs));
            case 4:
                return Integer.valueOf(((StreamLink) o1).priority).compareTo(((StreamLink) o2).priority);
            case 5:
                return Integer.valueOf(((StreamLink) o2).priority).compareTo(((StreamLink) o1).priority);
            case 6:
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((KeyedItem) o2).sortKey, (Integer) ((KeyedItem) o1).sortKey);
            case 7:
                // Descending by intValue, so fractions are truncated before comparing: 2.9 and 2.1
                // compare as equal.
                return Integer.valueOf(((Number) o2).intValue()).compareTo(((Number) o1).intValue());
            case 8:
                return Integer.valueOf(((StreamVariant) o2).height).compareTo(((StreamVariant) o1).height);
            case 9:
                // Both items share the same fixed rank, so only the casts can fail.
                ((RankedItem) o2).getClass();
                Comparable rank = 2;
                ((RankedItem) o1).getClass();
                return rank.compareTo(rank);
            case 10:
                // Every comparison in this mode ends by throwing what ErrorFactory.create builds
                // from the second argument.
                throw ErrorFactory.create(o2);
            case 11:
                Integer num = ((MediaRecord) o2).rank;
                // A null rank counts as 0 and so ties with rank 0; the order is descending.
                int intValue = num != null ? num.intValue() : 0;
                Integer num2 = ((MediaRecord) o1).rank;
                return Integer.valueOf(intValue).compareTo(Integer.valueOf(num2 != null ? num2.intValue() : 0));
            case 12:
                Double d = ((MediaRecord) o2).score;
                double doubleValue = d != null ? d.doubleValue() : 0.0d;
                Double d2 = ((MediaRecord) o1).score;
                return Double.valueOf(doubleValue).compareTo(Double.valueOf(d2 != null ? d2.doubleValue() : 0.0d));
            case 13:
                // Items whose flag is true come before those whose flag is false.
                return Boolean.valueOf(((FlagHolder) o2).flag).compareTo(Boolean.valueOf(((FlagHolder) o1).flag));
            case 14:
                FeedEntry feedEntry = (FeedEntry) o2;
                Integer value = StreamRepository.getHeight(feedEntry);
                int intValue2 = value != null ? value.intValue() : 0;
                Integer otherHeight = StreamRepository.getHeight((FeedEntry) o1);
                return Integer.valueOf(intValue2).compareTo(Integer.valueOf(otherHeight != null ? otherHeight.intValue() : 0));
            case 15:
                kotlin.Pair pair = (kotlin.Pair) o1;
                StreamRepository streamRepository = StreamRepository.INSTANCE;
                ConcurrentHashMap.KeySetView keySetView = StreamRepository.excludedKeys;
                // Ascending by membership: entries whose key is not in excludedKeys sort before
                // excluded ones.
                boolean contains = keySetView.contains(StreamRepository.getKey2((FeedEntry) pair.getFirst()));
                FeedEntry otherEntry = (FeedEntry) ((kotlin.Pair) o2).getFirst();
                return Boolean.valueOf(contains).compareTo(Boolean.valueOf(keySetView.contains(StreamRepository.getKey2(otherEntry))));
            case 16:
                return Long.valueOf(((MediaItem) o1).startMillis).compareTo(Long.valueOf(((MediaItem) o2).startMillis));
            case 17:
                return Integer.valueOf(((StreamLink) o2).priority).compareTo(((StreamLink) o1).priority);
            case 18:
                // Ascending by the entry's Long value, null values first.
                return kotlin.comparisons.ComparisonsKt.compareValues((Long) ((Map.Entry) o1).getValue(), (Long) ((Map.Entry) o2).getValue());
            case 19:
                JSONObject jSONObject = (JSONObject) o1;
                CollectionRepository collectionRepository = CollectionRepository.INSTANCE;
                String releaseDate = CollectionRepository.optStringValue("release_date", jSONObject);
                // A missing date becomes "9999" and dates compare as strings, so "2010-05-01"
                // sorts before a missing date because '2' precedes '9'.
                if (releaseDate == null) {
                    releaseDate = "9999";
                }
                String otherReleaseDate = CollectionRepository.optStringValue("release_date", (JSONObject) o2);
                return releaseDate.compareTo(otherReleaseDate != null ? otherReleaseDate : "9999");
            case 20:
                // Descending by popularity, where a missing popularity counts as 0.
                return Double.valueOf(((JSONObject) o2).optDouble("popularity", 0.0d)).compareTo(Double.valueOf(((JSONObject) o1).optDouble("popularity", 0.0d)));
            case 21:
                // Descending by score, but unlike mode 12 a null score sorts after every value,
                // negative ones included.
                return kotlin.comparisons.ComparisonsKt.compareValues(((MediaRecord) o2).score, ((MediaRecord) o1).score);
            case 22:
                return Integer.valueOf(((JSONObject) o2).optInt("vote_count")).compareTo(Integer.valueOf(((JSONObject) o1).optInt("vote_count")));
            case 23:
                JSONObject jSONObject2 = (JSONObject) o2;
                CollectionRepository collectionRepository2 = CollectionRepository.INSTANCE;
                // Trailers come first: comparing o2's flag against o1's puts the matching item
                // earlier.
                boolean isTrailer = StringChecks.equalsText(CollectionRepository.optStringValue("type", jSONObject2), "Trailer");
                return Boolean.valueOf(isTrailer).compareTo(Boolean.valueOf(StringChecks.equalsText(CollectionRepository.optStringValue("type", (JSONObject) o1), "Trailer")));
            case 24:
                JSONObject jSONObject4 = (JSONObject) o2;
                CollectionRepository collectionRepository3 = CollectionRepository.INSTANCE;
                // Entries whose language is "en" come first.
                boolean isEnglish = StringChecks.equalsText(CollectionRepository.optStringValue("iso_639_1", jSONObject4), "en");
                return Boolean.valueOf(isEnglish).compareTo(Boolean.valueOf(StringChecks.equalsText(CollectionRepository.optStringValue("iso_639_1", (JSONObject) o1), "en")));
            case 25:
                // Descending by the vote_count of each pair's second element; optInt yields 0 when
                // the key is absent.
                return Integer.valueOf(((JSONObject) ((kotlin.Pair) o2).getSecond()).optInt("vote_count")).compareTo(Integer.valueOf(((JSONObject) ((kotlin.Pair) o1).getSecond()).optInt("vote_count")));
            case 26:
                JSONObject jSONObject6 = (JSONObject) ((kotlin.Pair) o2).getSecond();
                String date = CollectionRepository.parseReleaseDate(jSONObject6);
                String date2 = CollectionRepository.parseReleaseDate((JSONObject) ((kotlin.Pair) o1).getSecond());
                // Descending by the parsed date string of each pair's second element.
                return date.compareTo(date2);
            case 27:
                JSONObject jSONObject7 = (JSONObject) ((kotlin.Pair) o2).getSecond();
                String date3 = CollectionRepository.parseReleaseDate(jSONObject7);
                String date4 = CollectionRepository.parseReleaseDate((JSONObject) ((kotlin.Pair) o1).getSecond());
                return date3.compareTo(date4);
            case 28:
                PlaceholderPattern placeholderPattern = (PlaceholderPattern) o2;
                Integer totalLength = Integer.valueOf(placeholderPattern.left.length() + placeholderPattern.right.length());
                PlaceholderPattern placeholderPattern2 = (PlaceholderPattern) o1;
                // Patterns with the longer combined length of left and right come first.
                return totalLength.compareTo(Integer.valueOf(placeholderPattern2.right.length() + placeholderPattern2.left.length()));
            default:
                // Descending by the Float in each pair's second element, with null values last.
                return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((kotlin.Pair) o2).getSecond(), (Float) ((kotlin.Pair) o1).getSecond());
        }
    }
}
