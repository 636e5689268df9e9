/*
 * Unit checks of two title-search scrapers' helpers: resolution parsing and slugging for one,
 * title normalising for the other, plus the other scraper's failure path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The title-search scrapers behind PageFetchTask (4KHDHub = FourKScraper, "unity" = StreamingSearch):
 * their ranking rules, and the cached lookup when the site can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleSearchScrapersTest {

    @Test
    public void fourKRanksFilesByTheResolutionTheirNameGives() {
        assertEquals(2160, FourKScraper.heightOf("Dune.Part.Two.2024.2160p.WEB-DL"));
        assertEquals(2160, FourKScraper.heightOf("Dune Part Two [4K HDR]"));
        assertEquals(720, FourKScraper.heightOf("Dune.720p.x264"));
        // A name without a resolution counts as 1080.
        assertEquals(1080, FourKScraper.heightOf("Dune.Remux"));
        // The HTML entity is decoded and the accent removed, with case and punctuation dropped.
        assertEquals("amelie and co", FourKScraper.slugify("Amélie &amp; Co."));
    }

    @Test
    public void unitySearchMatchesTitlesWhateverTheirPunctuation() {
        assertEquals("spidermannowayhome", StreamingSearch.normalizeTitle("Spider-Man: No Way Home"));
        // Punctuation-only input normalises to an empty string.
        assertEquals("", StreamingSearch.normalizeTitle("?!"));
    }

    @Test
    public void unreachableSiteGivesNoStreamsAndFlagsTheSource() throws Exception {
        // The shared failure flag is cleared first, so only this lookup can set it.
        StreamingSearch.state.reset();
        Object links = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> StreamingSearch.fetchCached("Dr. No", "movie", null, null, 1962, cont));
        // An unreachable site gives an empty list, not an exception.
        assertTrue(((List) links).isEmpty());
        assertTrue(StreamingSearch.state.failed);
    }
}
