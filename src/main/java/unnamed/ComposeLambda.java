/*
 * Implements a composable two-argument callback whose kind field picks one of two bodies. Kind 0
 * provides Boolean.TRUE for LocalsHolder.LOCAL and runs, under that provider, a new instance with
 * kind 1 that shares the same node and content. Any other kind emits one reusable layout node. It
 * remembers callbacks and a measure policy in the composer's slots and builds a modifier that
 * reports positioning back to the node and hides it until the node can report its position. It
 * then sets the node's properties and composes the content held in the value holder as the node's
 * children.
 */
package unnamed;

public final class ComposeLambda implements BiCallback {
    public final ContentNode node;
    public final ValueHolder content;
    /**
     * 0 selects the provider branch of invoke; every other value selects the layout branch.
     */
    public final byte kind;

    public ComposeLambda(ContentNode contentNode, ValueHolder content, byte kind) {
        this.kind = kind;
        this.node = contentNode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Provides the local value and renders the layout body (kind 1) inside it.
                NodeComposer composer = (NodeComposer) composerArg;
                int flags = (Integer) changedArg;
                // The changed flags are tested here; when the composer reports that this group
                // need not run, the whole group is skipped with skipToGroupEnd instead of being
                // recomposed.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LocalProviders.provide(LocalsHolder.LOCAL.provides(Boolean.TRUE), RoomDatabase2.composableLambda(1022273628, new ComposeLambda(this.node, this.content, (byte) 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                NodeComposer composer2 = (NodeComposer) composerArg;
                int flags2 = (Integer) changedArg;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    ContentNode contentNode = this.node;
                    // Remembered values are read slot by slot in call order, so the three
                    // rememberedValue reads below must keep their order on every recomposition.
                    // This first slot never depends on inputs, so its callback is created only
                    // once.
                    Object semanticsCallback = composer2.rememberedValue();
                    if (semanticsCallback == ComposerConstants.EMPTY) {
                        semanticsCallback = new DispatchLambda((byte) 8);
                        composer2.updateRememberedValue(semanticsCallback);
                    }
                    Transform baseModifier = RememberUtil.remember(ColorPalette.DEFAULT, false, (Callback) semanticsCallback);
                    // changed is checked before the slot is read, so the positioning callback is
                    // rebuilt whenever a different node is passed in; otherwise the stored one is
                    // reused.
                    boolean changed = composer2.changed(contentNode);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (changed || objRememberedValue == ComposerConstants.EMPTY) {
                        objRememberedValue = new NodeLambda(contentNode, (byte) 1);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    // Hidden until the node can report its position.
                    Transform modifier = RoomDatabase2.withAlpha(PositionModifiers.onPositioned(baseModifier, (Callback) objRememberedValue), contentNode.getCanCalculatePosition() ? 1.0f : 0.0f);
                    BiCallback body = (BiCallback) this.content.getValue();
                    Object policy = composer2.rememberedValue();
                    if (policy == ComposerConstants.EMPTY) {
                        policy = DefaultValue.INSTANCE;
                        composer2.updateRememberedValue(policy);
                    }
                    MeasurePolicy2 measurePolicy2 = (MeasurePolicy2) policy;
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    ComposeState currentScopeManually = composer2.getCurrentScopeManually();
                    Transform materialized = Materializer.materializeModifier(composer2, modifier);
                    // Node properties are applied only after the node is created on first
                    // insertion or reused on later passes. The content runs between those updates
                    // and end(true), so whatever it emits becomes children of this node.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactory.DEFAULT);
                    } else {
                        composer2.useNode();
                    }
                    MixedUtils.updateIfChanged(ComposeNode.SET_MEASURE_POLICY, composer2, measurePolicy2);
                    MixedUtils.updateIfChanged(ComposeNode.SET_LOCAL_MAP, composer2, currentScopeManually);
                    MixedUtils.updateIfChanged(ComposeNode.SET_KEY_HASH, composer2, Integer.valueOf(keyHash));
                    MixedUtils.emitFlag(composer2);
                    MixedUtils.updateIfChanged(ComposeNode.SET_MODIFIER, composer2, materialized);
                    // The body is invoked with changed flags of 0.
                    body.invoke(composer2, 0);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
