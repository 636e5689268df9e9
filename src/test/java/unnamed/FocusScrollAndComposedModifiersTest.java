/*
 * Runs a real Compose Recomposer on Robolectric's main looper, so compositions set in a test
 * recompose and apply when idle() pumps snapshot notifications and frames. The first test is pure
 * arithmetic on FocusScrollSpec.calculate. The composed-modifier tests materialize a chain inside
 * a live Composition and check how CompositionOverrides compare. The last test drives the glass
 * style's builder scope into a Registry, freezes it, and checks that the frozen copy no longer
 * follows the builder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Choreographer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search screen's focus scrolling (FocusScrollSpec, the bring-into-view spec
 * its rows and grid provide), composed modifiers being materialized (BlurSupport's keyed blur
 * element), and the glass background's style built by its builder scope.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusScrollAndComposedModifiersTest {
    /**
     * Created fresh for each test in startRecomposer and cancelled in stopRecomposer, so
     * compositions never outlive their test.
     */
    private Recomposer recomposer;
    private Job runJob;

    @Before
    public void startRecomposer() {
        // The Choreographer-backed frame clock means recomposition frames only arrive as
        // Robolectric's main looper advances.
        CoroutineContext context = Dispatchers.getMain().plus(new ChoreographerFrameClock(Choreographer.getInstance()));
        recomposer = new Recomposer(context);
        // UNDISPATCHED runs runRecomposeAndApplyChanges right away until its first suspension, so
        // the recomposer is already waiting when a test sets content.
        runJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
    }

    @After
    public void stopRecomposer() {
        recomposer.cancel();
        // Idling after cancel lets the cancellation finish on the looper before the next test
        // starts its own recomposer.
        idle();
    }

    /**
     * Each of the five rounds flushes snapshot writes, then moves the looper 16 ms so a frame can
     * run. The repeats let a change applied in one frame be recomposed in the next.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void focusedItemKeepsItsDistanceFromTheRowEdges() {
        // 8 is the leading margin and 60 the trailing margin, so the allowed span for a 1000-long
        // window is [8, 940].
        FocusScrollSpec spec = new FocusScrollSpec(8.0f, 60.0f);
        // Fully inside [8, 1000 - 60]: no scroll.
        assertEquals(0.0f, spec.calculate(100.0f, 200.0f, 1000.0f), 0.0f);
        // Its end at 1050 must come back to 940: scroll forward by 110.
        assertEquals(110.0f, spec.calculate(850.0f, 200.0f, 1000.0f), 0.0f);
        // Its start at -20 must come to 8: scroll back by 28.
        assertEquals(-28.0f, spec.calculate(-20.0f, 200.0f, 1000.0f), 0.0f);
        // Larger than the window: its start goes to the leading limit.
        assertEquals(492.0f, spec.calculate(500.0f, 990.0f, 1000.0f), 0.0f);
    }

    @Test
    public void composedElementRunsItsFactoryWhenMaterialized() {
        final Transform made = SizeModifiers.width(EmptyModifier.INSTANCE, 12.0f);
        final List<Object> seen = new ArrayList<>();
        final Transform[] result = new Transform[1];
        // Records the composer on each call; a seen size of 1 later shows the factory ran exactly
        // once while composing.
        Function3 factory = (modifier, composer, changed) -> {
            seen.add(composer);
            return made;
        };
        // Two elements: a plain height element, then a composed element keyed by BLUR_KEY and "a".
        final Transform chain = SizeModifiers.height(EmptyModifier.INSTANCE, 4.0f)
                .then(new CompositionOverrides(new Object[]{LocalKeys.BLUR_KEY, "a"}, factory));
        RuntimeCompositionTest.Node root = new RuntimeCompositionTest.Node("root");
        // Built over RuntimeCompositionTest's node applier and driven by this test's recomposer,
        // so setContent only composes once idle() runs frames.
        Composition composition = CompositionKt.Composition(new RuntimeCompositionTest.NodeApplier(root), recomposer);
        composition.setContent((Function2) new ComposableLambdaImpl(9, true, (Function2<Object, Object, Object>) (c, changed) -> {
            result[0] = Materializer.materialize((Composer) c, chain);
            return Unit.INSTANCE;
        }));
        idle();
        assertEquals(1, seen.size());
        List<Object> elements = new ArrayList<>();
        // Folds over the materialized chain in element order, collecting each element.
        result[0].evaluate((acc, element) -> {
            elements.add(element);
            return acc;
        }, null);
        // The height element stays, the composed element is replaced by what its factory made.
        assertEquals(2, elements.size());
        // The second element is either made itself or an element inside made.
        assertTrue(elements.get(1) == made || made.isApplicable(e -> e == elements.get(1)));
        // No CompositionOverrides element is left anywhere in the result.
        assertTrue(result[0].isApplicable(e -> !(e instanceof CompositionOverrides)));
        // Plain modifiers come back as they are.
        assertSame(made, Materializer.materialize(null, made));
        composition.dispose();
    }

    @Test
    public void keyedComposedElementsAreEqualByKeys() {
        Function3 f = (m, c, ch) -> m;
        // Two different factory lambdas still compare equal when their keys match, so equality
        // rests on the key array alone.
        assertEquals(new CompositionOverrides(new Object[]{"k", 1}, f), new CompositionOverrides(new Object[]{"k", 1}, (m, c, ch) -> m));
        assertTrue(!new CompositionOverrides(new Object[]{"k", 1}, f).equals(new CompositionOverrides(new Object[]{"k", 2}, f)));
    }

    @Test
    public void glassStyleIsBuiltThenFrozen() {
        Registry registry = CollectionUtils.createRegistry();
        // The builder scope writes straight into the registry created just above.
        RegistryEntry scope = new RegistryEntry(registry);
        // The setters fill the fields checked below: stroke width becomes blurRadius, colour
        // becomes backgroundColor, brush becomes tints and alpha becomes noiseFactor.
        scope.setStrokeWidth(26.0f);
        scope.setColor(BoxKt.rgb(4279111186L));
        List tints = new ArrayList();
        tints.add(new ColorHolder(BoxKt.colorFromInt(1494224916)));
        scope.setBrush(tints);
        scope.setAlpha(0.05f);
        // freeze returns a new Registry with frozen set, leaving the builder's registry as a
        // separate object.
        Registry frozen = CollectionUtils.freeze(registry);
        assertNotSame(registry, frozen);
        assertTrue(frozen.frozen);
        assertEquals(26.0f, frozen.blurRadius, 0.0f);
        assertEquals(ColorDefaults.fromInt((int) 4279111186L), frozen.backgroundColor);
        assertEquals(new ColorHolder(ColorDefaults.fromInt(1494224916)), frozen.tints.get(0));
        assertEquals(0.05f, frozen.noiseFactor, 0.0f);
        // Later changes to the builder do not reach the frozen style.
        scope.setStrokeWidth(4.0f);
        assertEquals(26.0f, frozen.blurRadius, 0.0f);
        // ShaderBrush holds the very frozen instance it is given.
        assertSame(frozen, new ShaderBrush(frozen).style);
    }
}
