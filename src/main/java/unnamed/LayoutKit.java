package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class LayoutKit {
    private LayoutKit() {
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Modifier.padding(start, top, end, bottom) in its default-argument form (mask: sides left at 0). */
    public static Transform paddingEdges(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return AsyncHelper.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) in its default-argument form. */
    public static Transform paddingSymmetric(Transform modifier, float horizontal, float vertical, int mask) {
        return AsyncHelper.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Transform paddingSymmetricExact(Transform modifier, float horizontal, float vertical) {
        return AsyncHelper.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** PaddingValues(horizontal = h) (mask 2: vertical 0). */
    public static PaddingValues horizontalContentPadding(float horizontal, int mask) {
        return AsyncHelper.paddingValues(horizontal, mask);
    }

    /** Modifier.padding(paddingValues) (left-to-right start/end). */
    public static Transform paddingValues(Transform modifier, PaddingValues padding) {
        return AsyncHelper.padding(modifier, padding.calculateLeftPadding(LayoutDirection.Ltr), padding.calculateTopPadding(),
                padding.calculateRightPadding(LayoutDirection.Ltr), padding.calculateBottomPadding());
    }

    /**
     * A profile's avatar (LambdaContent kind 4; DetailsScreen's AsyncHelper.ProfileAvatar):
     * a circle sizeDp wide in the profile's colour with the name's first letter (textSize, white,
     * bold) centred, and the profile's avatar image over it when it has one.
     */
    public static void profileAvatar(ProfileEntry profile, float sizeDp, long textSize, Composer $composer, int changed) {
        UiComposer composer = UiComposer.wrap($composer);
        composer.startGroup(-1139472011);
        Transform modifier = ModifierFactory.backgroundColor(ClipModifiers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, sizeDp), Shapes.CIRCLE),
                ProfileTile.paletteColor(profile.color), Decorations.RECTANGLE);
        MeasurePolicy2 policy = BoxLayout.measurePolicy(LayoutDefaults.CENTER, false);
        int hash = Long.hashCode(composer.compoundKeyHash);
        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
        Transform materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, policy);
        UiKit.set(LayoutDefaults.SET_LOCALS, composer, locals);
        NodeKeys.applyKeyHash(hash, composer, LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer);
        UiKit.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
        String initial = profile.name.isEmpty() ? "" : profile.name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        TextKit.text(initial, null, ColorValue.WHITE, textSize, TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        if (profile.avatar == null || profile.avatar.isEmpty()) {
            composer.startGroup(-1139472012);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1139472013);
            UiKit.asyncImage(profile.avatar, profile.name, SizeModifiers.FILL_MAX_SIZE, null, ImageScaling.DEFAULT, composer, 0, 1976);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * LambdaContent kind 9's rows (the screen saver): over the whole screen in black, a column with a row of poster cards for the picks and
     * one for the live items, each only when it has items (20 dp side padding, cards 10 dp apart, rows
     * 26 dp apart). The caller gives no click target, so a card's click does nothing.
     */
    public static void recommendationRows(java.util.List picks, java.util.List live, Composer $composer, int changed) {
        UiComposer composer = UiComposer.wrap($composer);
        composer.startGroup(-1139472021);
        RowColumnPolicy policy = ColumnLayout.columnPolicy(new ArrangementSpacedAligned(26.0F, new DebugLog((byte) 23)), LayoutDefaults.START, composer, 0);
        int hash = Long.hashCode(composer.compoundKeyHash);
        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
        Transform materialized = ModifierMaterializer.materialize(composer, UiFunctions.background(SizeModifiers.FILL_MAX_SIZE, PackedColor.BLACK, RowDimension.CLAMP));
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, policy);
        UiKit.set(LayoutDefaults.SET_LOCALS, composer, locals);
        NodeKeys.applyKeyHash(hash, composer, LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer);
        UiKit.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
        kotlin.jvm.functions.Function1 noClick = item -> kotlin.Unit.INSTANCE;
        java.util.List[] rows = {picks, live};
        for (int i = 0; i < rows.length; i++) {
            if (rows[i].isEmpty()) {
                composer.startGroup(-1139472022 - 2 * i);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1139472023 - 2 * i);
                LazyLists.lazyRow(null, null, horizontalContentPadding(20.0F, 2), new ArrangementSpacedAligned(10.0F, new DebugLog((byte) 23)),
                        null, null, false, null, new GridItemsBlock(rows[i], noClick, (byte) 1), composer, 24960, 491);
                composer.endGroup(false);
            }
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
