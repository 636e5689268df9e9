package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer under the name MediaUtils2, ContentLambda6, LambdaContent and SearchComponentsKt
 * give it: the same adapter as {@link x41} (every call goes to the runtime's composer), with the
 * descriptive member names those files call. The fields {@link #inserting} and
 * {@link #compoundKeyHash} (also {@link #compositeKeyHash}) are read back after each call, like
 * x41's S and T. {@link #endRestartGroup()} gives a {@link CommandKey} whose {@code block} runs
 * when the runtime recomposes the scope.
 */
public class UiComposer extends x41 {
    /** {@link Composer#getInserting()} as of the last call. */
    public boolean inserting;
    /** {@link Composer#getCompoundKeyHash()} as of the last call. */
    public long compoundKeyHash;
    /** The same hash under the other name the screens read. */
    public long compositeKeyHash;

    public UiComposer(Composer composer) {
        super(composer instanceof x41 ? ((x41) composer).a : composer);
        sync();
    }

    /** The UiComposer view of a composer (a UiComposer as it is). */
    public static UiComposer wrap(Composer composer) {
        return composer instanceof UiComposer ? (UiComposer) composer : new UiComposer(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        this.inserting = this.S;
        this.compoundKeyHash = this.T;
        this.compositeKeyHash = this.T;
        this.currentKey = this.T;
        this.compositionKey = this.T;
        this.uniqueId = this.T;
    }

    /** The compound key hash under DetailsScreen's name. */
    public long uniqueId;

    /** startGroup(key) = startReplaceGroup(key) (closed by endGroup(false)). */
    public final void startGroup(int key) {
        a0(key);
    }

    /** end(false) closes a replace group, end(true) a node. */
    public final void end(boolean node) {
        p(node);
    }

    /** endGroup(true) closes a node, endGroup(false) a replace group. */
    public final void endGroup(boolean node) {
        p(node);
    }

    public final boolean changedInt(int value) {
        return this.a.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return this.a.changed(value);
    }

    public final boolean changedLong(long value) {
        return this.a.changed(value);
    }

    public final boolean changedFloat(float value) {
        return this.a.changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return this.a.changed(value);
    }

    /** The composition locals at this point (getCurrentCompositionLocalMap). */
    public final ComposeState currentLocalMap() {
        return l();
    }

    public final ComposeState currentLocals() {
        return l();
    }

    public final ComposeState currentCompositionLocals() {
        return l();
    }

    /** The same map under CaseDispatch's name. */
    public final ComposeState getCompositionState() {
        return l();
    }

    /** shouldExecute with the arguments in the order the shrunk screens pass them. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    @Override
    public CommandKey endRestartGroup() {
        ScopeUpdateScope scope = this.a.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        CommandKey key = new CommandKey();
        scope.updateScope(key);
        return key;
    }

    /** getCurrentCompositionLocalMap() under MovingIndicator's name. */
    public final androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /** TitleRowContent's names: currentKey() = the current locals (currentLocalMap), apply(factory) = createNode(factory), endReplaceableGroup(node) = end(node). */
    public final ComposeState currentKey() {
        return currentLocalMap();
    }

    public final void apply(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    public final void endReplaceableGroup(boolean node) {
        p(node);
    }

    /** ProfilesScreen's names: endReplaceable(node) = end(node), getState() = the current locals, field currentKey = the compound key hash. */
    public final void endReplaceable(boolean node) {
        p(node);
    }

    public final ComposeState getState() {
        return l();
    }

    public long currentKey;

    /** SettingsScreen's names: shouldCompose(flags, changed) = shouldExecute (true runs the body), nextSlot() = rememberedValue(), updateValue(v) = updateRememberedValue(v), changedValue(v) = changed(v), currentState() = the current locals, recordEvent(factory) = createNode(factory), field compositionKey = the compound key hash. */
    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final Object nextSlot() {
        return O();
    }

    public final void updateValue(Object value) {
        j0(value);
    }

    public final boolean changedValue(Object value) {
        return f(value);
    }

    public final ComposeState currentState() {
        return l();
    }

    public final void recordEvent(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    public long compositionKey;
    /** PlaybackActionsBar's names: shouldRecompose(flags, changed) = shouldExecute (true runs the body), currentCompositeKey() = the current locals. */
    public final boolean shouldRecompose(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final ComposeState currentCompositeKey() {
        return l();
    }

    /** startNode() before createNode/useNode: startReusableNode (GameListContent's name). */
    public final void startNode() {
        d0();
    }

    /** The composition locals here under GameListContent's name. */
    public final ComposeState captureState() {
        return l();
    }
}
