/*
 * Composable body that emits one layout node and, inside it, the episode list that
 * MovieDetailComposables.episodesSection builds from the media's seasons, an item count, a key
 * list and four callbacks. The modifier callback and the four callbacks sit in successive composer
 * slots. Each is rebuilt only when the values it is checked against change or its slot is still
 * empty, so the nextSlot reads must come in the same order on every pass. The node setup runs
 * between startBlock and endBlock(true). When the composer says to skip, the whole group is
 * skipped instead.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda5 implements ComposableBlock {
    public final CoroutineScope context;
    public final ChipState itemProvider;
    public final State itemKeys;
    public final MutableState scrollState;
    public final Map header;
    public final SourceContext MEDIA_SOURCE_MAIN;

    public final float content;
    public final Function2 spacing;
    public final q31 state;
    public final MediaDetails source;

    public final Object contentPadding;

    public ContentLambda5(CoroutineScope context, SourceContext mediaSourceMain, float content, MediaDetails source, ChipState itemProvider, Map header, Object contentPadding, Function2 spacing, State itemKeys, q31 state, MutableState scrollState) {
        this.context = context;
        this.MEDIA_SOURCE_MAIN = mediaSourceMain;
        this.content = content;
        this.source = source;
        this.itemProvider = itemProvider;
        this.header = header;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.itemKeys = itemKeys;
        this.state = state;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemState itemState = (ItemState) obj;
        SlotComposer composer = SlotComposer.wrap(obj2);
        int intValue = (Integer) obj3;
        // Bit 0 of the flags, and whether bits 0 and 4 together equal exactly 16, decide through
        // the composer whether to compose or skip this group.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The non-short-circuit | makes every changed call run on each pass, whatever the
            // earlier results were.
            boolean z = (composer.changedInstance(this.context) | composer.changed(this.MEDIA_SOURCE_MAIN)) | composer.changed(this.content);
            Object nextSlot = composer.nextSlot();
            if (z || nextSlot == ComposerDefaults.EMPTY) {
                // Only context, MEDIA_SOURCE_MAIN and content are checked above. scrollState is
                // captured here, but a new scrollState on its own does not rebuild the callback.
                nextSlot = new ScopedCallback(this.context, this.scrollState, this.MEDIA_SOURCE_MAIN, this.content, (byte) 3);
                composer.updateRememberedValue(nextSlot);
            }
            Transform modifierChain = ProfileConstants.withCallback(ColorPalette.base, (Function1) nextSlot);
            LayoutPolicy createMeasurePolicy = LayoutPolicies.forAlignment(LocalKeys.DEFAULT_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compositionKey);
            ComposeState currentState = composer.getCurrentState();
            Transform appliedModifier = ModifierSupport.applyModifier(composer, modifierChain);
            composer.startBlock();
            // On insert a node-factory group is started. Otherwise the composer skips to the group
            // end. In both cases the updateIfChanged calls below refresh the node's measure
            // policy, locals, key hash and modifier.
            if (composer.inserting) {
                composer.startGroup(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.skipToGroupEnd();
            }
            MixedUtils.updateIfChanged(LocalKeys.SET_MEASURE_POLICY, composer, createMeasurePolicy);
            MixedUtils.updateIfChanged(LocalKeys.SET_LOCALS, composer, currentState);
            MixedUtils.updateIfChanged(LocalKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            MixedUtils.emitFlag(composer);
            MixedUtils.updateIfChanged(LocalKeys.SET_MODIFIER, composer, appliedModifier);
            List seasons = this.source.viewSeasons;
            ChipState chipState = this.itemProvider;
            // The count is read from the ChipState on every pass. The callback below is rebuilt
            // only when the ChipState object itself counts as changed.
            int itemCount = chipState.getIntValue();
            z = composer.changed(chipState);
            Object itemCallback = composer.nextSlot();
            if (z || itemCallback == ComposerDefaults.EMPTY) {
                itemCallback = new ItemCallback(chipState, (byte) 15);
                composer.updateRememberedValue(itemCallback);
            }
            State keys = this.itemKeys;
            // Reads the current value of the keys State during composition and passes it straight
            // to the section.
            List list = (List) keys.getValue();
            Map headerMap = this.header;
            z = composer.changedInstance(headerMap);
            Object keyCallback = composer.nextSlot();
            if (z || keyCallback == ComposerDefaults.EMPTY) {
                keyCallback = new ItemCallback(headerMap, (byte) 16);
                composer.updateRememberedValue(keyCallback);
            }
            // headerMap goes through changedInstance a second time because this callback has its
            // own slot check. It is rebuilt when either the map or contentPadding changes.
            z = composer.changedInstance(headerMap) | composer.changed(this.contentPadding);
            Object pairCallback = composer.nextSlot();
            if (z || pairCallback == ComposerDefaults.EMPTY) {
                pairCallback = new PairCallback(headerMap, this.contentPadding, (byte) 13);
                composer.updateRememberedValue(pairCallback);
            }
            Function2 spacingCallback = this.spacing;
            // Compares the keys State holder itself, not its current list, so a new list inside
            // the same State does not rebuild this callback.
            z = composer.changed(spacingCallback) | composer.changed(keys);
            Object stateCallback = composer.nextSlot();
            if (z || stateCallback == ComposerDefaults.EMPTY) {
                stateCallback = new PairCallback(spacingCallback, keys, (byte) 14);
                composer.updateRememberedValue(stateCallback);
            }
            // The remembered callbacks are cast to q31, and the final 0 passes no changed flags to
            // the section.
            MovieDetailComposables.episodesSection(seasons, itemCount, (q31) itemCallback, list, (q31) keyCallback, (q31) pairCallback, (q31) stateCallback, this.state, composer, 0);
            // Closes the block opened by startBlock before the node updates.
            composer.endBlock(true);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
