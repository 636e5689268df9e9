package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Choreographer;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Compose runtime job: composable code runs under a Recomposer on the main thread with a
 * Choreographer frame clock (ChoreographerFrameClock), remembers state across recompositions,
 * recomposes when a state it read changes (a lazy item through the first commit's
 * ItemContentLambda reading the remote config states of FeatureFlags2), runs and
 * disposes effects, and builds the layout tree through the first commit's LayoutNodeApplier.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeCompositionTest {
    /** A node tree that the composition builds: each node has a label and children. */
    static final class Node {
        String label;
        final List<Node> children = new ArrayList<>();

        Node(String label) {
            this.label = label;
        }
    }

    static final class NodeApplier extends AbstractApplier<Node> {
        NodeApplier(Node root) {
            super(root);
        }

        @Override
        public void insertTopDown(int index, Node instance) {
            getCurrent().children.add(index, instance);
        }

        @Override
        public void insertBottomUp(int index, Node instance) {
        }

        @Override
        public void remove(int index, int count) {
            getCurrent().children.subList(index, index + count).clear();
        }

        @Override
        public void move(int from, int to, int count) {
            List<Node> list = getCurrent().children;
            List<Node> moved = new ArrayList<>(list.subList(from, from + count));
            list.subList(from, from + count).clear();
            list.addAll(from > to ? to : to - count, moved);
        }

        @Override
        protected void onClear() {
            getRoot().children.clear();
        }
    }

    private Recomposer recomposer;
    private Job runJob;

    @Before
    public void startRecomposer() {
        CoroutineContext context = Dispatchers.getMain().plus(new ChoreographerFrameClock(Choreographer.getInstance()));
        recomposer = new Recomposer(context);
        runJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
    }

    @After
    public void stopRecomposer() {
        recomposer.cancel();
        idle();
    }

    /** Lets the main looper run posted work and a few Choreographer frames. */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Sets a node's label, as a node property setter. */
    private static final Function2<Node, String, Unit> SET_LABEL = (node, label) -> {
        node.label = label;
        return Unit.INSTANCE;
    };

    /** Emits one node labelled with the text, as a composable emitting a leaf does. */
    private static void emit(Composer composer, String text) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(() -> new Node(null));
        } else {
            composer.useNode();
        }
        tj1.F(SET_LABEL, composer, text);
        composer.endNode();
    }

    /** Composes content that is restartable, as the Compose compiler makes it. */
    private Composition compose(Node root, Function2<Composer, Integer, Unit> body) {
        Composition composition = CompositionKt.Composition(new NodeApplier(root), recomposer);
        composition.setContent((Function2) new ComposableLambdaImpl(1, true, body));
        idle();
        return composition;
    }

    @Test
    public void lazyItemRecomposesWhenARemoteFlagItReadsChanges() throws Exception {
        FeatureFlags2.loadConfig(new JSONObject("{\"flags\":{}}"));
        Node root = new Node("root");
        int[] compositions = {0, 0};
        List<Object> launches = new ArrayList<>();
        // The item's content, as a screen hands it to LazyListScope.item.
        ComposableLambdaImpl content = new ComposableLambdaImpl(3, true, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            compositions[1]++;
            // FeatureFlags2.getFlag reads the flags state during composition.
            boolean blur = FeatureFlags2.getFlag("blur", false);
            emit(composer, blur ? "blur on" : "blur off");
            // A LaunchedEffect keyed on the flag restarts when the flag changes.
            hm1.h((s, continuation) -> {
                launches.add(blur);
                return Unit.INSTANCE;
            }, composer, blur);
            return Unit.INSTANCE;
        });
        // The item lambda as SlotsHost.addOptionalEntry builds it, invoked as the lazy list invokes
        // an item: (item scope, index, composer, changed).
        Function4 item = new ComposableLambdaImpl(-857469575, true, new ItemContentLambda(content, (byte) 1));
        ItemState itemScope = new ItemState() {
        };
        Composition composition = compose(root, (composer, changed) -> {
            compositions[0]++;
            item.invoke(itemScope, 0, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(1, compositions[1]);
        assertEquals("blur off", root.children.get(0).label);
        assertEquals(List.of(false), launches);

        FeatureFlags2.loadConfig(new JSONObject("{\"flags\":{\"blur\":true}}"));
        idle();
        // Only the item that read the flag recomposes.
        assertEquals(1, compositions[0]);
        assertEquals(2, compositions[1]);
        assertEquals(1, root.children.size());
        assertEquals("blur on", root.children.get(0).label);
        assertEquals(List.of(false, true), launches);

        // A config whose flags do not change the value read recomposes nothing.
        FeatureFlags2.loadConfig(new JSONObject("{\"flags\":{\"blur\":true}}"));
        idle();
        assertEquals(2, compositions[1]);
        composition.dispose();
    }

    @Test
    public void rememberedIntStateSurvivesAndRecomposesOnWrite() {
        Node root = new Node("root");
        ChipState[] holder = new ChipState[1];
        int[] compositions = {0};
        Composition composition = compose(root, (composer, changed) -> {
            compositions[0]++;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new ChipState(3);
                composer.updateRememberedValue(remembered);
            }
            holder[0] = (ChipState) remembered;
            emit(composer, "index " + holder[0].getIntValue());
            return Unit.INSTANCE;
        });
        ChipState first = holder[0];
        assertEquals("index 3", root.children.get(0).label);

        first.i(first.h() + 1);
        idle();
        assertEquals(2, compositions[0]);
        assertSame(first, holder[0]);
        assertEquals("index 4", root.children.get(0).label);

        // Writing the value it already has is no change.
        first.setIntValue(4);
        idle();
        assertEquals(2, compositions[0]);
        composition.dispose();
    }

    @Test
    public void disposableEffectIsDisposedWhenTheCompositionEnds() {
        Node root = new Node("root");
        List<String> events = new ArrayList<>();
        Composition composition = compose(root, (composer, changed) -> {
            Strings.disposableEffect("key", (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
                events.add("start");
                return () -> events.add("dispose");
            }, composer);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("start"), events);
        composition.dispose();
        assertEquals(List.of("start", "dispose"), events);
    }

    @Test
    public void rememberedCoroutineScopeIsCancelledWhenTheCompositionEnds() {
        Node root = new Node("root");
        CoroutineScope[] scopes = new CoroutineScope[2];
        int[] compositions = {0};
        MutableState<Integer> tick = (MutableState<Integer>) tj1.x(0);
        Composition composition = compose(root, (composer, changed) -> {
            // As the first commit's callers do: the scope is remembered in the caller's own slot.
            Object slot = composer.rememberedValue();
            if (slot == Composer.Companion.getEmpty()) {
                slot = hm1.A(composer);
                composer.updateRememberedValue(slot);
            }
            scopes[compositions[0]++ == 0 ? 0 : 1] = (CoroutineScope) slot;
            emit(composer, "tick " + tick.getValue());
            return Unit.INSTANCE;
        });
        tick.setValue(1);
        idle();
        // The same scope is remembered across recompositions, and it is active while composed.
        assertSame(scopes[0], scopes[1]);
        assertTrue(JobKt.getJob(scopes[0].getCoroutineContext()).isActive());
        composition.dispose();
        assertFalse(JobKt.getJob(scopes[0].getCoroutineContext()).isActive());
    }

    /** Emits one layout node with its local map and key hash set, as the first commit's layouts do. */
    private static void emitLayoutNode(Composer composer) {
        int hash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        tj1.F(LocalKeys.setLocalMap, composer, localMap);
        tj1.F(LocalKeys.setKeyHash, composer, hash);
        tj1.A(composer);
        composer.endNode();
    }

    @Test
    public void layoutTreeFollowsTheMaintenanceNotice() throws Exception {
        FeatureFlags2.loadConfig(new JSONObject("{}"));
        ComposerEventKey root = ComposerEventKey.NODE_FACTORY.invoke();
        Composition composition = CompositionKt.Composition(new LayoutNodeApplier(root), recomposer);
        composition.setContent((Function2) new ComposableLambdaImpl(2, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            emitLayoutNode(composer);
            // A maintenance message adds a banner node.
            composer.startReplaceGroup(FeatureFlags2.maintenanceState.getValue() == null ? 1 : 2);
            if (FeatureFlags2.maintenanceState.getValue() != null) {
                emitLayoutNode(composer);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }));
        idle();
        assertEquals(1, root.getChildList().size());

        FeatureFlags2.loadConfig(new JSONObject("{\"maintenance\":\"Back soon\"}"));
        idle();
        assertEquals(2, root.getChildList().size());
        assertSame(root, root.getChildList().get(1).getParent());

        FeatureFlags2.loadConfig(new JSONObject("{}"));
        idle();
        assertEquals(1, root.getChildList().size());
        composition.dispose();
    }
}
