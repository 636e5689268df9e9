/*
 * Checks the orders SortKeyComparator gives for different key sources and mode bytes: stream
 * variants built from height, bitrate and name, the Holidays list counted from a date, and TMDB
 * video and result JSON objects. Each test sorts a copy of a list with one comparator and compares
 * the result with an expected sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sort orders (SortKeyComparator): a master playlist's variants (the order SiteScraper tries
 * them in), the holidays row, TMDB videos and results.
 */
@RunWith(RobolectricTestRunner.class)
public class SortOrdersTest {
    /**
     * Sorts a copy, so the shared static Holidays.all keeps its own order for later tests.
     * Collections.sort is stable, so items the comparator ties stay in their input order.
     */
    private static List sorted(List items, java.util.Comparator comparator) {
        List out = new ArrayList(items);
        Collections.sort(out, comparator);
        return out;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void playlistVariantsAreTriedTallestFirstThenRichest() {
        StreamVariant sd = new StreamVariant(480, 900000, "sd.m3u8");
        StreamVariant hdLow = new StreamVariant(1080, 3000000, "hd-low.m3u8");
        StreamVariant hdHigh = new StreamVariant(1080, 6000000, "hd-high.m3u8");
        StreamVariant mid = new StreamVariant(720, 2500000, "mid.m3u8");
        // The input is shuffled on purpose. The expected order puts the two 1080 variants first,
        // and between them the 6,000,000 bitrate beats the 3,000,000 one. Then come 720 and 480.
        List order = sorted(Arrays.asList(sd, hdLow, mid, hdHigh), new SortKeyComparator(new ItemComparator((byte) 8), (byte) 1));
        assertEquals(Arrays.asList(hdHigh, hdLow, mid, sd), order);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void holidaysRowCountsDownToTheNearestHoliday() {
        // On 1 November Christmas (54 days) comes before Valentine's Day, and Halloween is a year off.
        List order = sorted(Holidays.all, new SortKeyComparator(LocalDate.of(2026, 11, 1), (byte) 0));
        // Worked from 1 November 2026: Christmas is 54 days away (30 to 1 December plus 24).
        // Valentine's Day 2027 is 105 days away. Halloween 2027 is 364 days away, so it ranks
        // third.
        assertEquals("christmas", ((HolidayEntry) order.get(0)).key);
        assertEquals("valentines", ((HolidayEntry) order.get(1)).key);
        assertEquals("halloween", ((HolidayEntry) order.get(2)).key);
        // On Halloween itself, Halloween is first.
        List today = sorted(Holidays.all, new SortKeyComparator(LocalDate.of(2026, 10, 31), (byte) 0));
        // A holiday that falls on the given date counts as zero days away, not as a full year
        // ahead.
        assertEquals("halloween", ((HolidayEntry) today.get(0)).key);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tmdbVideosPutTrailersFirstAndEqualVotesGoByScore() throws Exception {
        JSONObject teaser = new JSONObject().put("type", "Teaser").put("key", "t1");
        JSONObject trailer = new JSONObject().put("type", "Trailer").put("key", "t2");
        JSONObject clip = new JSONObject().put("type", "Clip").put("key", "t3");
        List videos = sorted(Arrays.asList(teaser, clip, trailer), new SortKeyComparator(CollectionRepository.INSTANCE, (byte) 12));
        // The trailer comes first even though it was last in the input; only the first position is
        // checked.
        assertEquals("t2", ((JSONObject) videos.get(0)).getString("key"));
        // Most votes first (ItemComparator 22); equal vote counts: higher vote_average first.
        JSONObject a = new JSONObject().put("id", 1).put("vote_count", 500).put("vote_average", 6.1);
        JSONObject b = new JSONObject().put("id", 2).put("vote_count", 500).put("vote_average", 7.9);
        JSONObject c = new JSONObject().put("id", 3).put("vote_count", 900);
        List results = sorted(Arrays.asList(a, b, c), new SortKeyComparator(new ItemComparator((byte) 22), (byte) 11));
        // Object c has no vote_average, yet its 900 votes are above 500, so the missing average
        // never decides its place. Objects a and b then tie at 500 and are split by 7.9 over 6.1.
        assertEquals(3, ((JSONObject) results.get(0)).getInt("id"));
        assertEquals(2, ((JSONObject) results.get(1)).getInt("id"));
        assertEquals(1, ((JSONObject) results.get(2)).getInt("id"));
    }
}
