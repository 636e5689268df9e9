/*
 * Composes a keyboard key's label as a text inside one full-size box layout node. invoke checks
 * the changed bits, then either skips the group or emits the node with its measure policy, locals,
 * key hash and modifier and composes the text as its child.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a search keyboard key (SearchComponentsKt.drawKeyButton's surface): the key's label
 * centred in the key, in the surface's content colour (dark on the focused white key); a selected
 * key's label is semi-bold.
 */
public final class KeyLabelContent implements Function3 {
    public final boolean isSelected;
    public final String label;
    public final byte kind;

    public KeyLabelContent(boolean isSelected, String label, byte kind) {
        this.isSelected = isSelected;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear; e.g. changed 16
        // gives false, while 17 gives true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MeasurePolicy2 policy = ContentScaleKt.boxPolicy(LocalKeys.center, false);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Transform modifier = Materializer.materialize(composer, SizeModifiers.FILL_MAX_SIZE);
            composer.startReusableNode();
            // While inserting, the node is created from the factory; on recomposition the existing
            // node is reused and the set calls below update it.
            if (composer.getInserting()) {
                composer.createNode(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            UiKit.set(LocalKeys.layoutKey, composer, policy);
            UiKit.set(LocalKeys.compositionKey, composer, locals);
            UiKit.set(LocalKeys.hashKey, composer, Integer.valueOf(hash));
            // The compound key hash is set and committed before the modifier is applied.
            UiKit.commitKeyHash(composer);
            UiKit.set(LocalKeys.modifierKey, composer, modifier);
            // The label is 16 sp, semi-bold when selected and medium otherwise; it composes inside
            // the open node, so endNode follows it.
            ProfileConstants.text(this.label, null, 0L, UiKit.sp(16), this.isSelected ? TextWeight.SEMI_BOLD : TextWeight.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 116390);
            composer.endNode();
        } else {
            // Nothing changed and no run was forced, so the group's previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
