/*
 * Composable body with two variants, picked by kind according to the constructor used. Kind 0
 * keeps MediaDetails in content and emits a layout node holding a section titled "Reviews". Kind 1
 * keeps another ComposableBlock and runs it with a modifier built from the item's state. Both
 * variants keep a ScopedCallback in a composer slot, rebuilt only when modifier, contentPadding or
 * spacing changes, and turn it into a modifier with ProfileConstants.withCallback. When the
 * composer says to skip, the group is skipped and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ReviewsSection implements ComposableBlock {
    /**
     * 0 or 1, fixed by the constructor. invoke casts content according to it, so content must
     * match kind.
     */
    public final byte kind;
    public final Object content;
    public final CoroutineScope modifier;
    public final SourceContext contentPadding;
    public final float spacing;
    public final MutableState listState;

    public ReviewsSection(CoroutineScope modifier, SourceContext contentPadding, float spacing, MediaDetails details, MutableState listState) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.content = details;
        this.listState = listState;
    }

    public ReviewsSection(ComposableBlock block, CoroutineScope modifier, SourceContext contentPadding, float spacing, MutableState listState) {
        this.kind = (byte) 1;
        this.content = block;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                MediaDetails details = (MediaDetails) this.content;
                ItemState itemState = (ItemState) obj;
                SlotComposer composer = SlotComposer.wrap(obj2);
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The non-short-circuit | runs every changed call on each pass. listState is
                    // captured in the callback but never compared.
                    boolean changed = (composer.changedInstance(this.modifier) | composer.changed(this.contentPadding)) | composer.changed(this.spacing);
                    Object nextSlot = composer.nextSlot();
                    if (changed || nextSlot == ComposerDefaults.EMPTY) {
                        nextSlot = new ScopedCallback(this.modifier, this.listState, this.contentPadding, this.spacing, (byte) 4);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Transform modifierChain = ProfileConstants.withCallback(ColorPalette.base, (Function1) nextSlot);
                    LayoutPolicy measurePolicy = LayoutPolicies.forAlignment(LocalKeys.DEFAULT_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposeState currentState = composer.getCurrentState();
                    Transform appliedModifier = ModifierSupport.applyModifier(composer, modifierChain);
                    composer.startBlock();
                    // On insert a node-factory group is started. Otherwise the composer skips to
                    // the group end. Then the updateIfChanged calls refresh the measure policy,
                    // locals, key hash and modifier.
                    if (composer.inserting) {
                        composer.startGroup(ComposerEventKey.NODE_FACTORY);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    MixedUtils.updateIfChanged(LocalKeys.SET_LOCALS, composer, currentState);
                    MixedUtils.updateIfChanged(LocalKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    MixedUtils.emitFlag(composer);
                    MixedUtils.updateIfChanged(LocalKeys.SET_MODIFIER, composer, appliedModifier);
                    // The section body is a composable lambda around details, built through
                    // AsyncHelper.composableLambda, and 54 is passed as the changed flags.
                    MovieDetailComposables.TitledSection("Reviews", AsyncHelper.composableLambda(-639782764, new SwitchFunction(details, (byte) 11), composer), composer, 54);
                    composer.endBlock(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            // Every kind other than 0 lands here, and with the two constructors that means kind 1.
            default: {
                ComposableBlock block = (ComposableBlock) this.content;
                ItemState itemState2 = (ItemState) obj;
                SlotComposer composer2 = SlotComposer.wrap(obj2);
                int intValue2 = (Integer) obj3;
                // When the caller left bits 1 and 2 clear, they are filled in from itemState: 4 if
                // it changed, 2 if not. Example: incoming 0 with an unchanged item gives 2, and 2
                // & 19 is 2, not 18, so the second test passes.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(itemState2) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Created fresh on every pass from the item's chipState; it is not remembered.
                    CurvedShapeState curvedShapeState = new CurvedShapeState(itemState2.chipState);
                    boolean changed2 = (composer2.changedInstance(this.modifier) | composer2.changed(this.contentPadding)) | composer2.changed(this.spacing);
                    Object nextSlot2 = composer2.nextSlot();
                    if (changed2 || nextSlot2 == ComposerDefaults.EMPTY) {
                        // Takes the same inputs as kind 0 but passes kind 7 instead of 4, so this
                        // variant builds a different callback.
                        nextSlot2 = new ScopedCallback(this.modifier, this.listState, this.contentPadding, this.spacing, (byte) 7);
                        composer2.updateRememberedValue(nextSlot2);
                    }
                    // The wrapped block receives the combined modifier and the same composer, with
                    // 0 as its flags.
                    block.invoke(ProfileConstants.withCallback(curvedShapeState, (Function1) nextSlot2), composer2, Integer.valueOf(0));
                } else {
                    composer2.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
