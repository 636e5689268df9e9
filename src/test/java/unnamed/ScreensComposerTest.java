/*
 * Tests that composable bodies written against the x41 / UiComposer composer run on a real Compose
 * Recomposer, driven on Robolectric's main looper. Each test builds a Composition over
 * RuntimeCompositionTest's NodeApplier with the recomposer started in startRecomposer, sets
 * content that calls a restartable body, and pumps frames with idle before checking the node
 * labels. It then changes a MutableState the body read and pumps again. The second pass must
 * update the same single node in place rather than add one, and must keep the remembered slot.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Choreographer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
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
 * The shrunk screens' composer (x41 / UiComposer, GUIDE's member table as methods): a screen body
 * written with the shrunk names composes on the served runtime, emits nodes, remembers values and
 * recomposes through its restart scope (t() / fz2) when a state it read changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensComposerTest {
    private Recomposer recomposer;
    private Job runJob;

    @Before
    public void startRecomposer() {
        // Recomposition waits on a frame clock; the Choreographer-backed clock ties frames to the
        // main looper that idle advances.
        CoroutineContext context = Dispatchers.getMain().plus(new ChoreographerFrameClock(Choreographer.getInstance()));
        recomposer = new Recomposer(context);
        // UNDISPATCHED starts the recompose loop on this thread straight away, so the recomposer
        // is already running when a test calls setContent.
        runJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
    }

    @After
    public void stopRecomposer() {
        // Cancelling stops runRecomposeAndApplyChanges, and the idle after it lets the job finish
        // before the next test builds a new recomposer.
        recomposer.cancel();
        idle();
    }

    private static void idle() {
        // Five rounds, each sending pending snapshot apply notifications and then running 16 ms of
        // the main looper. A state write gets noticed, scheduled and composed within the rounds,
        // and each test's assertions depend on that.
        for (int i = 0; i < 5; i++) {
            Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Applied through tj1.F with each pass's label, so the node's label follows the state on
     * recomposition.
     */
    private static final Function2<RuntimeCompositionTest.Node, String, Unit> SET_LABEL = (node, label) -> {
        node.label = label;
        return Unit.INSTANCE;
    };

    /** A restartable composable in the shrunk screens' form: it shows the state's count in a node. */
    static void counter(final MutableState<Integer> count, final List<Object> remembered, x41 composer, final int flag) {
        composer.b0(1001);
        // The first call passes flag 0: 0 & 1 is 0 and (0 & 3) != 2 is true. A restart passes flag
        // 1: 1 & 1 is 1 and (1 & 3) != 2 is still true.
        if (composer.R(flag & 1, (flag & 3) != 2)) {
            Object slot = composer.O();
            // A new Object is stored only when the read slot equals d50.a. A later pass therefore
            // gets the same object back, which the test checks with assertSame.
            if (slot == d50.a) {
                slot = new Object();
                composer.j0(slot);
            }
            // Added on every pass that runs the body, so the list's size counts passes: two after
            // one recomposition.
            remembered.add(slot);
            String label = "count " + count.getValue();
            composer.d0();
            if (composer.S) {
                composer.k(() -> new RuntimeCompositionTest.Node(null));
            } else {
                composer.m0();
            }
            tj1.F(SET_LABEL, composer, label);
            composer.p(true);
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            // The block re-runs counter with the same state and list, so a change to count
            // recomposes only this body.
            scope.d = new e41() {
                @Override
                public Object h(Object c, Object changed) {
                    counter(count, remembered, (x41) c, flag | 1);
                    return Unit.INSTANCE;
                }
            };
        }
    }

    @Test
    public void shrunkComposableEmitsRemembersAndRestartsThroughItsScope() {
        RuntimeCompositionTest.Node root = new RuntimeCompositionTest.Node("root");
        final MutableState<Integer> count = tj1.x(1);
        final List<Object> remembered = new ArrayList<>();
        // The applier attaches the emitted Node objects under root, where the assertions read
        // them.
        Composition composition = CompositionKt.Composition(new RuntimeCompositionTest.NodeApplier(root), recomposer);
        composition.setContent((Function2) new ComposableLambdaImpl(7, true, new e41() {
            @Override
            public Object h(Object c, Object changed) {
                // e41's invoke hands the runtime's composer over as the adapter.
                assertTrue(c instanceof x41 && c instanceof UiComposer);
                counter(count, remembered, (x41) c, 0);
                return Unit.INSTANCE;
            }
        }));
        idle();
        assertEquals(1, root.children.size());
        assertEquals("count 1", root.children.get(0).label);

        // The body read count while composing, so this write marks its scope invalid; the idle
        // below recomposes it.
        count.setValue(2);
        idle();
        assertEquals("count 2", root.children.get(0).label);
        assertEquals(1, root.children.size());
        // The remembered slot survived the recomposition.
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));
        composition.dispose();
    }

    /** The same composable written with UiComposer's descriptive names (ContentLambda6's form). */
    static void titled(final MutableState<String> title, UiComposer composer, final int flag) {
        composer.startRestartGroup(1002);
        if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
            Object slot = composer.rememberedValue();
            // The string is stored only on the first pass, so both labels end in "made once".
            if (slot == RememberSentinel.EMPTY) {
                slot = "made once";
                composer.updateRememberedValue(slot);
            }
            String label = title.getValue() + " / " + slot;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(() -> new RuntimeCompositionTest.Node(null));
            } else {
                composer.useNode();
            }
            tj1.F(SET_LABEL, composer, label);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The block is set only when a scope comes back; without it, a change to title would not
        // re-run titled.
        CommandKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, changed) -> {
                titled(title, (UiComposer) c, flag | 1);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void descriptiveNamesComposeAndRestartThroughCommandKey() {
        RuntimeCompositionTest.Node root = new RuntimeCompositionTest.Node("root");
        final MutableState<String> title = tj1.x("Movies");
        Composition composition = CompositionKt.Composition(new RuntimeCompositionTest.NodeApplier(root), recomposer);
        composition.setContent((Function2) new ComposableLambdaImpl(8, true, (Function2<Object, Object, Object>) (c, changed) -> {
            // A body that overrides invoke itself wraps its composer once (ContentLambda6's first line).
            titled(title, (UiComposer) x41.of(c), 0);
            return Unit.INSTANCE;
        }));
        idle();
        assertEquals("Movies / made once", root.children.get(0).label);
        // This rewrite must relabel the existing node rather than emit a second one, which the
        // size check below confirms.
        title.setValue("Series");
        idle();
        assertEquals(1, root.children.size());
        assertEquals("Series / made once", root.children.get(0).label);
        composition.dispose();
    }
}
