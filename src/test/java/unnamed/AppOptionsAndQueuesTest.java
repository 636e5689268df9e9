/*
 * Exercises several small models and helpers directly, each test building its own inputs and
 * checking the results: the subtitle style value, a request batch that resumes or cancels queued
 * bring-into-view continuations, the translation lookup, the performance tier and remote flags,
 * the WebView feature check, the item comparator, and a save request's validator. Tests that
 * change shared static state, such as the Translations tables or the performance tier, restore it
 * in a finally block so later tests see the defaults. The Recorder class and the pending helper
 * give the queue tests continuations that are already suspended, so a resume or cancel shows up in
 * the recorder's list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subtitle style model, the bring-into-view request queue, translations, the performance tier, remote flags, the WebView feature check, the item comparator, the saver's validator. */
@RunWith(RobolectricTestRunner.class)
public class AppOptionsAndQueuesTest {

    /** A continuation that records what it is resumed with. */
    static final class Recorder implements Continuation<Object> {
        /**
         * Each resumeWith call appends here, so the list's size shows how many times a request was
         * resumed; a successful resume lands as the value itself, which is Unit here.
         */
        final List<Object> results = new ArrayList<>();

        /**
         * With an empty context there is no dispatcher to post to, and the tests find the recorder
         * already resumed as soon as resumeAll or cancelAll returns.
         */
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    /**
     * Wraps the recorder in a cancellable continuation, makes it cancellable, and marks the caller
     * as suspended, so that the batch under test can resume or cancel it as it would a real
     * waiting caller.
     */
    private static CancellableContinuationImpl<Object> pending(Recorder recorder) {
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(recorder, 1);
        continuation.initCancellability();
        // the caller has suspended: a resume now goes on to the recorder
        continuation.getResult();
        // Returned still pending: nothing has resumed or cancelled it yet.
        return continuation;
    }

    @Test
    public void subtitleStyleScalesBySizeAndListsItsOptions() {
        SubtitleStyle style = new SubtitleStyle(0, 1, 2, 3);
        // The size field drives the scale: size 0 gives 0.8, size 3 gives 1.6, and the
        // out-of-range size 7 falls back to 1.0.
        assertEquals(0.8f, style.getScale(), 0f);
        assertEquals(1.6f, SubtitleStyle.withSize(style, 3).getScale(), 0f);
        assertEquals(1.0f, SubtitleStyle.withSize(style, 7).getScale(), 0f);
        // withSize keeps the other fields
        assertEquals(new SubtitleStyle(2, 1, 2, 3), SubtitleStyle.withSize(style, 2));
        assertEquals("SubtitleStyle(size=0, color=1, look=2, position=3)", style.toString());
        // SIZE_NAMES has four entries, and each COLOR_OPTIONS entry pairs a colour's name with a
        // long value.
        assertEquals(4, SubtitleStyle.SIZE_NAMES.size());
        Pair yellow = (Pair) SubtitleStyle.COLOR_OPTIONS.get(1);
        assertEquals("Yellow", yellow.getFirst());
        assertEquals(4294959179L, yellow.getSecond());
    }

    @Test
    public void resumeAllResumesQueuedRequestsInOrderAndEmptiesTheQueue() {
        RequestBatch batch = new RequestBatch((byte) 0);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // Both requests are queued in order; resumeAll must resume each of them with Unit and
        // leave the queue empty.
        batch.queue.add(new BringIntoViewRequest(() -> null, pending(first)));
        batch.queue.add(new BringIntoViewRequest(() -> null, pending(second)));
        batch.resumeAll();
        // Exactly one result shows that the first request was resumed once.
        assertEquals(1, first.results.size());
        assertSame(Unit.INSTANCE, first.results.get(0));
        assertSame(Unit.INSTANCE, second.results.get(0));
        assertEquals(0, batch.queue.getSize());
        // an empty queue resumes nothing
        batch.resumeAll();
        assertEquals(1, first.results.size());
    }

    @Test
    public void cancelAllCancelsEachRequestAndFailsWhenOneStaysQueued() {
        RequestBatch batch = new RequestBatch((byte) 0);
        Recorder recorder = new Recorder();
        CancellableContinuationImpl<Object> removing = pending(recorder);
        BringIntoViewRequest request = new BringIntoViewRequest(() -> null, removing);
        // as a bring-into-view caller does: a cancelled request takes itself off the queue
        removing.invokeOnCancellation(cause -> {
            batch.queue.remove(request);
            return Unit.INSTANCE;
        });
        batch.queue.add(request);
        // cancelAll cancels the queued continuation with the given cause, and the handler then
        // removes the request, so the queue ends empty and the call returns normally.
        batch.cancelAll(new CancellationException("gone"));
        assertTrue(removing.isCancelled());
        assertEquals(0, batch.queue.getSize());

        // a request that stays queued after its cancel is a broken state
        CancellableContinuationImpl<Object> staying = pending(new Recorder());
        // This request has no cancellation handler, so it is still on the queue after cancelAll
        // has cancelled it.
        batch.queue.add(new BringIntoViewRequest(() -> null, staying));
        try {
            batch.cancelAll(new CancellationException("gone"));
            fail("expected IllegalStateException");
        } catch (IllegalStateException expected) {
            assertEquals("uncancelled requests present", expected.getMessage());
        }
        // The exception is thrown after the cancel has happened: the request is already cancelled
        // and no longer active.
        assertTrue(staying.isCancelled());
        assertFalse(staying.isActive());
    }

    @Test
    public void translationsLookUpOverridesExactKeysThenPatterns() {
        java.util.HashMap<String, String> exact = new java.util.HashMap<>();
        exact.put("Play", "Lire");
        java.util.HashMap<String, String> overrides = new java.util.HashMap<>();
        overrides.put("Done", "Terminé");
        java.util.ArrayList<PlaceholderPattern> patterns = new java.util.ArrayList<>();
        patterns.add(new PlaceholderPattern("Season ", "", java.util.regex.Pattern.compile("^\\QSeason \\E(.+?)$", 32), "Saison {n}"));
        // The version is read first so the test can check that assigning the tables directly
        // leaves it unchanged.
        int before = Translations.version.version();
        try {
            Translations.translations = exact;
            Translations.overrides = overrides;
            Translations.patterns = patterns;
            // With empty set to false, translate reads the tables. It checks overrides and exact
            // keys first, then the patterns, whose {n} takes the captured text, so "Season 2"
            // becomes "Saison 2".
            Translations.empty = false;
            assertEquals("Lire", Translations.translate("Play"));
            assertEquals("Terminé", Translations.translate("Done"));
            assertEquals("Saison 2", Translations.translate("Season 2"));
            // nothing matches: the text stays as it is
            assertEquals("Episode 4", Translations.translate("Episode 4"));
            // English: the tables are not read
            Translations.empty = true;
            assertEquals("Play", Translations.translate("Play"));
        } finally {
            // Restores the empty tables and the English default so that later tests are not
            // affected.
            Translations.translations = EmptyMap.INSTANCE;
            Translations.overrides = EmptyMap.INSTANCE;
            Translations.patterns = kotlin.collections.EmptyList.INSTANCE;
            Translations.empty = true;
        }
        assertEquals(before, Translations.version.version());
    }

    /** The performance tier picks the light or full paths that the screens read. */
    @Test
    public void performanceTierDrivesLitePaths() {
        // The tier is shared, process-wide state, so the test saves it here and puts it back in
        // the finally block.
        int before = FeatureFlags.performanceTier.getIntValue();
        try {
            // At tier 0 the screens get the simple background, no animations and no blur. Tier 1
            // turns animations on but still has no blur, and tier 2 adds blur and drops the simple
            // background.
            FeatureFlags.performanceTier.setIntValue(0);
            assertTrue(FeatureFlags.isEnabled());
            assertTrue(FeatureFlags.isActive());
            assertTrue(FeatureFlags.useSimpleBackground());
            assertFalse(FeatureFlags.animationsEnabled());
            assertFalse(FeatureFlags.isBlurEnabled());
            FeatureFlags.performanceTier.setIntValue(1);
            assertFalse(FeatureFlags.enabled());
            assertTrue(FeatureFlags.animationsEnabled());
            assertFalse(FeatureFlags.isBlurEnabled());
            FeatureFlags.performanceTier.setIntValue(2);
            assertTrue(FeatureFlags.isBlurEnabled());
            assertFalse(FeatureFlags.useSimpleBackground());
        } finally {
            FeatureFlags.performanceTier.setIntValue(before);
        }
    }

    /** Remote flags come from the config store; an unknown name takes the default. */
    @Test
    public void remoteFlagsFallBackToDefault() throws Exception {
        // parseFlags stores the JSON's flags. getFlag then returns the stored false over the
        // default true, and returns the default for a name the JSON lacks.
        FeatureFlags2.parseFlags(new JSONObject().put("headStart", false));
        assertFalse(FeatureFlags.getFlag("headStart", true));
        assertTrue(FeatureFlags.getFlag("missing", true));
    }

    /** Without a WebView that has the support-library glue, no WebView feature is supported. */
    @Test
    public void webViewFeatureNeedsTheGlue() {
        // Under this test host both the named feature check and featureSupport report false.
        assertFalse(FeatureFlags.isEnabled("DOCUMENT_START_SCRIPT"));
        assertFalse(FeatureFlags.featureSupport.isSupported());
    }

    /** Translation patterns are tried longest literal text first; TMDB results by most votes. */
    @Test
    public void itemComparatorOrdersPatternsAndVotes() throws Exception {
        java.util.regex.Pattern any = java.util.regex.Pattern.compile("(.+?)");
        PlaceholderPattern shortOne = new PlaceholderPattern("S", "", any, "s");
        PlaceholderPattern longOne = new PlaceholderPattern("Season ", " of", any, "l");
        List<Object> patterns = new ArrayList<>(java.util.Arrays.asList(shortOne, longOne));
        // The longer pattern, with "Season " and " of" making 10 literal characters, sorts ahead
        // of "S", which has 1.
        patterns.sort(new ItemComparator((byte) 28));
        assertSame(longOne, patterns.get(0));

        JSONObject few = new JSONObject().put("vote_count", 3);
        JSONObject many = new JSONObject().put("vote_count", 40);
        JSONObject none = new JSONObject();
        List<Object> results = new ArrayList<>(java.util.Arrays.asList(few, none, many));
        // Results sort by vote_count, highest first, so 40 comes before 3, and the object with no
        // vote_count ends last.
        results.sort(new ItemComparator((byte) 22));
        assertSame(many, results.get(0));
        assertSame(none, results.get(2));
    }

    /** A saver's scope lets every value through without a registry, else asks the registry. */
    @Test
    public void saveRequestAsksItsValidatorWhetherAValueCanBeSaved() {
        // A null validator lets any value through.
        assertTrue(new SaveRequest(null).canBeSaved(new Object()));
        Validator stringsOnly = value -> value instanceof String;
        SaveRequest request = new SaveRequest(stringsOnly);
        assertTrue(request.canBeSaved("query"));
        // With a validator, canBeSaved returns its answer: a String passes and a plain Object does
        // not.
        assertFalse(request.canBeSaved(new Object()));
    }
}
