/*
 * Composes the voice-search overlay: a full-size box filled with black at 70% alpha, laying its
 * content out centred, with one white semibold 22 sp text line inside, all within a replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The search screen's voice overlay: while SearchFieldState listens, a dark scrim over the screen
 * with "Listening…" in its centre.
 */
public final class SearchSupport {
    private SearchSupport() {
    }

    public static void listeningOverlay(SearchFieldState state, Composer composer, int changed) {
        composer.startReplaceGroup(-1790518403);
        Transform scrim = Strings.background(SizeModifiers.FILL_MAX_SIZE, PackedColor.withAlpha(0.7f, PackedColor.BLACK), BasicShapes.RECTANGLE);
        MeasurePolicy2 policy = ContentScaleKt.boxPolicy(LocalKeys.center, false);
        int hash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Transform modifier = Materializer.materialize(composer, scrim);
        composer.startReusableNode();
        // On first composition the box's node is created, and on recomposition the existing one is
        // reused; either way its policy, locals, key hash and modifier are then set.
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        UiKit.set(LocalKeys.layoutKey, composer, policy);
        UiKit.set(LocalKeys.compositionKey, composer, locals);
        UiKit.set(LocalKeys.hashKey, composer, Integer.valueOf(hash));
        UiKit.commitKeyHash(composer);
        UiKit.set(LocalKeys.modifierKey, composer, modifier);
        ProfileConstants.text("Listening\u2026", null, PackedColor.WHITE, UiKit.sp(22), TextWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 122498);
        // Closes the node, then the replace group, mirroring the opening order.
        composer.endNode();
        composer.endReplaceGroup();
    }
}
