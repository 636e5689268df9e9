/*
 * Wraps a runtime Composer and forwards each call to it, offering short-named members (R, O, j0,
 * a0, b0, p, t, l, d0, k, m0, j, c0 and the changed overloads) next to the standard Composer
 * members. Every call that opens, ends or skips a group, a node or a provider calls sync
 * afterwards, which copies the composer's inserting flag and compound key hash into S and T. Reads
 * such as rememberedValue, changed or consume do not resync, so S and T keep the values from the
 * last structural call. of and wrap reuse an existing x41 instead of wrapping it again.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer under its shrunk name: a view of the runtime's {@link Composer} that carries the
 * member names the shrunk screens call (GUIDE's member table) next to the served ones. Every call
 * goes to the runtime's composer; the fields {@link #S} (inserting) and {@link #T} (compound key
 * hash) are read back after each call, so a read right after a call sees the composer's state.
 * Being a Composer itself, an x41 can be handed to every composable that takes a Composer.
 */
public class x41 implements Composer {
    /** The runtime's composer. */
    public final Composer a;
    /** {@link Composer#getInserting()} as of the last call. */
    public boolean S;
    /** {@link Composer#getCompoundKeyHash()} as of the last call. */
    public long T;

    /**
     * The fields are filled before any call, so S and T are readable on a freshly wrapped
     * composer.
     */
    public x41(Composer composer) {
        this.a = composer;
        sync();
    }

    /**
     * A Composer as an x41 (an x41 as it is); anything else is returned unchanged. The view made is
     * a {@link UiComposer} (an x41 with the descriptive member names too), so casts to either name hold.
     */
    public static Object of(Object value) {
        // An x41 is never wrapped twice, so views do not stack on one composer; a value that is
        // not a Composer passes through, so of can be applied to any argument.
        if (value instanceof Composer && !(value instanceof x41)) {
            return new UiComposer((Composer) value);
        }
        return value;
    }

    /** The x41 view of a composer. */
    public static x41 wrap(Composer composer) {
        // Typed form of of, for callers that already hold a Composer.
        return composer instanceof x41 ? (x41) composer : new UiComposer(composer);
    }

    /** Reads the composer's state back into the public fields (subclasses add theirs). */
    protected void sync() {
        // Both fields are refreshed together; the int key hash widens into the long T.
        this.S = this.a.getInserting();
        this.T = this.a.getCompoundKeyHash();
    }

    // ---- shrunk names (GUIDE's member table) ----

    /** shouldExecute(parametersChanged, flags): false means the group can be skipped. */
    public final boolean R(int flags, boolean parametersChanged) {
        // The arguments are swapped compared with shouldExecute: a body that calls
        // composer.shouldExecute((changed & 17) != 16, changed & 1) becomes R(changed & 1,
        // (changed & 17) != 16).
        boolean r = this.a.shouldExecute(parametersChanged, flags);
        sync();
        return r;
    }

    /**
     * O and j0 are the remember pair: read the slot and, when it is empty or stale, store the new
     * value; neither resyncs.
     */
    public final Object O() {
        return this.a.rememberedValue();
    }

    public final void j0(Object value) {
        this.a.updateRememberedValue(value);
    }

    /**
     * f compares by equals (changed), h by instance (changedInstance); c, d, e and g pick the
     * primitive changed overload by their parameter type, so no boxing happens.
     */
    public final boolean f(Object value) {
        return this.a.changed(value);
    }

    public final boolean h(Object value) {
        return this.a.changedInstance(value);
    }

    public final boolean c(float value) {
        return this.a.changed(value);
    }

    public final boolean d(int value) {
        return this.a.changed(value);
    }

    public final boolean e(long value) {
        return this.a.changed(value);
    }

    public final boolean g(boolean value) {
        return this.a.changed(value);
    }

    /**
     * Opens a replace group; close it with p(false).
     */
    public final void a0(int key) {
        this.a.startReplaceGroup(key);
        sync();
    }

    /**
     * Returns this rather than the runtime's result, so the caller keeps the wrapper; close the
     * group with t().
     */
    public final x41 b0(int key) {
        this.a.startRestartGroup(key);
        sync();
        return this;
    }

    /** p(true) ends a node, p(false) a replace group. */
    public final void p(boolean node) {
        // p(true) closes the node opened by d0 followed by k(factory) when S is true or m0
        // otherwise, the same order w43.layout uses.
        if (node) {
            this.a.endNode();
        } else {
            this.a.endReplaceGroup();
        }
        sync();
    }

    public final void U() {
        this.a.skipToGroupEnd();
        sync();
    }

    /** endRestartGroup: the scope to store the restart lambda in, or null when nothing was read. */
    public final fz2 t() {
        // When the runtime returns no scope, no holder is made; otherwise a new fz2 is registered
        // through updateScope and returned for the caller to fill.
        ScopeUpdateScope scope = this.a.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        fz2 holder = new fz2();
        scope.updateScope(holder);
        return holder;
    }

    /** The current composition locals. */
    public final ComposeState l() {
        // A new LocalMap is made on every call; because its equality follows the wrapped map, two
        // calls over an equal map compare equal.
        return new LocalMap(this.a.getCurrentCompositionLocalMap());
    }

    public final void d0() {
        this.a.startReusableNode();
        sync();
    }

    public final void k(Function0 factory) {
        this.a.createNode(factory);
        sync();
    }

    public final void m0() {
        this.a.useNode();
        sync();
    }

    public final <T> T j(CompositionLocal<T> local) {
        return this.a.consume(local);
    }

    /** startReusableGroup(207, active): ReusableContentHost's group (reuse key 207, data key = active). */
    public final void c0(boolean active) {
        // The flag is boxed as the data key, so a change of active makes the group a different
        // one; it is closed with endReusableGroup.
        this.a.startReusableGroup(207, Boolean.valueOf(active));
        sync();
    }

    /** A composition-local map under the shrunk names ({@link ik2}, {@link ComposeState}). */
    public static final class LocalMap implements ComposeState {
        public final CompositionLocalMap map;

        public LocalMap(CompositionLocalMap map) {
            this.map = map;
        }

        /**
         * Lookups go straight to the runtime map; this wrapper holds no values of its own.
         */
        @Override
        public <T> T get(CompositionLocal<T> key) {
            return this.map.get(key);
        }

        /**
         * Equality and hash follow the wrapped map, so a LocalMap can be passed to f and only
         * reports a change when the underlying map differs.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof LocalMap && ((LocalMap) other).map.equals(this.map);
        }

        @Override
        public int hashCode() {
            return this.map.hashCode();
        }
    }

    // ---- served members ----

    @Override
    public Applier<?> getApplier() {
        return this.a.getApplier();
    }

    /**
     * Served getters read the runtime live and do not resync; getInserting here and S agree only
     * as of the last synced call.
     */
    @Override
    public boolean getInserting() {
        return this.a.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return this.a.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return this.a.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return this.a.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return this.a.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return this.a.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        this.a.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        this.a.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        this.a.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        this.a.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        this.a.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        this.a.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        this.a.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        this.a.endDefaults();
        sync();
    }

    /**
     * Returns this, not the runtime's result, like b0, so a restart group opened either way
     * continues on the wrapper.
     */
    @Override
    public Composer startRestartGroup(int key) {
        this.a.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        // Unlike t, the runtime scope is returned as it is and may be null.
        ScopeUpdateScope scope = this.a.endRestartGroup();
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        this.a.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        this.a.insertMovableContentReferences(references);
        sync();
    }

    /**
     * Source information calls only annotate groups and do not resync.
     */
    @Override
    public void sourceInformation(String sourceInformation) {
        this.a.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        this.a.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        this.a.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        this.a.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        this.a.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        this.a.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        this.a.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        this.a.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        this.a.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        this.a.useNode();
        sync();
    }

    @Override
    public void endNode() {
        this.a.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        this.a.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        this.a.endReusableGroup();
        sync();
    }

    /**
     * Reuse toggles do not move the composer, so no sync follows.
     */
    @Override
    public void disableReusing() {
        this.a.disableReusing();
    }

    @Override
    public void enableReusing() {
        this.a.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return this.a.getCurrentMarker();
    }

    /**
     * endToMarker may close several groups at once, so the fields are resynced afterwards.
     */
    @Override
    public void endToMarker(int marker) {
        this.a.endToMarker(marker);
        sync();
    }

    /**
     * Node changes are forwarded as recorded work for the applier; nothing is synced here.
     */
    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        this.a.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return this.a.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return this.a.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        this.a.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return this.a.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return this.a.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        this.a.recordUsed(scope);
    }

    /**
     * Same check as R with the standard argument order.
     */
    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        boolean r = this.a.shouldExecute(parametersChanged, flags);
        sync();
        return r;
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        this.a.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return this.a.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return this.a.consume(key);
    }

    /**
     * Opening providers starts groups, so the fields are resynced; pair with endProviders.
     */
    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        this.a.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        this.a.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        this.a.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        this.a.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return this.a.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        this.a.collectParameterInformation();
    }

    /**
     * The context comes from the runtime composer, so subcompositions attach to it rather than to
     * this wrapper.
     */
    @Override
    public CompositionContext buildContext() {
        return this.a.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return this.a.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return this.a.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        this.a.disableSourceInformation();
    }
}
