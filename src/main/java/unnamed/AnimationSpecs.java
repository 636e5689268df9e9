package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** animation-core's spec builders under an R8 facade name (shared: append). */
public final class AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); mask bits 2, 4 take delay 0 and FastOutSlowInEasing. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        if ((mask & 2) != 0) {
            delayMillis = 0;
        }
        if ((mask & 4) != 0 || easing == null) {
            easing = EasingKt.getFastOutSlowInEasing();
        }
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }

    private AnimationSpecs() {
    }

    /**
     * The search field's magnifier icon, drawn at size x size dp in tint: a ring in the
     * upper left and a round-capped handle to the lower right.
     */
    public static void searchIcon(float size, final long tint, androidx.compose.runtime.Composer composer, int changed) {
        ProfileConstants.canvas(0, scope -> {
            ContentDrawer drawer = (ContentDrawer) scope;
            long area = drawer.getSize();
            float side = Float.intBitsToFloat((int) (area >> 32));
            float stroke = side * 0.1f;
            float center = side * 0.42f;
            long ringCenter = ((long) Float.floatToRawIntBits(center) << 32) | (Float.floatToRawIntBits(center) & 4294967295L);
            ContentDrawer.drawCircle(drawer, tint, side * 0.3f, ringCenter, 1.0f, new StrokeStyle(stroke, 4.0f, 0, 0, 0), 0);
            float from = side * 0.64f;
            float to = side * 0.9f;
            long start = ((long) Float.floatToRawIntBits(from) << 32) | (Float.floatToRawIntBits(from) & 4294967295L);
            long end = ((long) Float.floatToRawIntBits(to) << 32) | (Float.floatToRawIntBits(to) & 4294967295L);
            ContentDrawer.C(drawer, tint, start, end, stroke, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, BoxKt.size(EmptyModifier.INSTANCE, size));
    }

    /** D-pad centre, Enter and numpad Enter: the keys whose long press runs a card's onLongClick. */
    private static final java.util.Set CONFIRM_KEYS = new java.util.HashSet(java.util.Arrays.asList(23, 66, 160));

    /**
     * A media card (SearchComponentsKt.posterCard): the item's poster filling the
     * width at 2:3 in a focusable tv surface (rounded, scales up with a white border when focused);
     * a click runs onClick, a long press of the confirm key onLongClick (if any). The two flags
     * after onLongClick are taken as the callers pass them but not applied (their meaning is not
     * shown by any caller).
     */
    public static void mediaCard(MediaItem item, CardStyle style, Icon focusRequester, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick,
                                 boolean flag1, boolean flag2, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1519740183);
        Transform modifier = SizeModifiers.FILL_MAX_WIDTH;
        modifier = BoxKt.height(modifier, 177.0f);
        if (focusRequester != null) {
            modifier = AsyncHelper.focusRequester(modifier, focusRequester);
        }
        if (onLongClick != null) {
            Object pressed = composer.rememberedValue();
            if (pressed == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                pressed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pressed);
            }
            modifier = AsyncHelper.onKey(modifier, new ConfirmKeyHandler(CONFIRM_KEYS, onLongClick, (androidx.compose.runtime.MutableState) pressed, (byte) 0));
        }
        CornerSizeSpec corner = CornerSizes.defaultCorner;
        CornerShape shape = new CornerShape(corner, corner, corner, corner);
        long cardColor = TextColorKt.cardSurface;
        ClickableSurfaceColors colors = LocalKeys.colors(cardColor, 0L, cardColor, 0L, 0L, 0L, composer, 0, 250);
        vy border = p6.e(null, new rq(r8.d(3.0f, PackedColor.WHITE), shape, 2), composer, 29);
        ResultUtils.surface(onClick, modifier, false, shape, colors, LocalKeys.scale(1.1f), border, LocalKeys.defaultGlow(), AsyncHelper.composableLambda(-1519740182, new ResultTitleContent(item, (byte) 0), composer), composer, 100663296, 4);
        composer.endReplaceGroup();
    }

    /**
     * The search screen's scroll spec for lazy rows and grids, remembered per density:
     * a focused item stays leadingDp from the start and trailingDp from the end of the viewport
     * ({@link FocusScrollSpec}); provided through {@link ProvidedValues#current}.
     */
    public static unnamed.Easing gridCells(float leadingDp, float trailingDp, androidx.compose.runtime.Composer composer) {
        Density density = (Density) composer.consume(UiLocals.density);
        boolean changed = composer.changed(leadingDp) | composer.changed(trailingDp) | composer.changed(density);
        Object spec = composer.rememberedValue();
        if (changed || spec == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            spec = new FocusScrollSpec(density.toPx(leadingDp), density.toPx(trailingDp));
            composer.updateRememberedValue(spec);
        }
        return (unnamed.Easing) spec;
    }

    /**
     * A lazy row's content run with {@link #gridCells}(leadingDp, trailingDp) as its
     * bring-into-view spec (the search screen's chip rows, LambdaContent's poster rows).
     */
    public static void chipRow(float leadingDp, float trailingDp, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ProvidedValues.current.provides(gridCells(leadingDp, trailingDp, composer)), content, composer, 0);
    }

    /** DropTargetContent's name of CompositionLocalProvider(value, content). */
    public static void show(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 0x70);
    }
}
