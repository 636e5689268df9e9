/*
 * Composes a surface-like container. It picks a background colour and adds a shadow when the
 * elevation is positive. It then applies background and clip with the shape, a remembered
 * semantics lambda and an empty pointer handler. Finally it emits a layout node with a top-start
 * box policy and composes the inner content inside it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputContent implements kotlin.jvm.functions.Function2 {
    public final Transform content;
    public final ShapeSpec modifier;
    public final long size;
    public final float cornerRadius;
    public final kotlin.jvm.functions.Function2 innerContent;

    public PointerInputContent(Transform content, ShapeSpec modifier, long size, float cornerRadius, kotlin.jvm.functions.Function2 innerContent) {
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.innerContent = innerContent;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        UiComposer composer = UiComposer.wrap((androidx.compose.runtime.Composer) p);
        int num = (Integer) q;
        UnitValue unit = UnitValue.INSTANCE;
        if (composer.shouldExecute(num & 1, (num & 3) != 2)) {
            ThemeColors style = (ThemeColors) composer.consume(ThemeLocals.colors);
            boolean hasData = (Boolean) composer.consume(ThemeLocals.darkMode);
            long bg2 = style.surfaceColor;
            long bg = this.size;
            int bds = PackedColor.FLAG_ZERO;
            // The tint applies only when the size field, compared as a colour, equals the theme
            // surface colour, darkMode is true and cornerRadius is non-zero. Its alpha is (2 + 4.5
            // * ln(1 + r)) / 100, so r = 1 gives ln 2 ≈ 0.693 and an alpha of about 0.051. The
            // tint colour at that alpha is then composited over the surface.
            if (ColorComparisons.equal(bg, bg2) && hasData) {
                float a = this.cornerRadius;
                if (!DpValue.isEqual(a, 0.0F)) {
                    float i = (float) Math.log(1 + a);
                    long up = PackedColor.withAlpha(((2 + (4.5F * i)) / 100), style.tintColor);
                    bg = ColorLayoutUtils.compositeOver(up, bg2);
                }
            }
            float h = ((DensityScale) composer.consume(UiLocals.density)).toPx(0.0F);
            Transform empty = ColorPalette.EMPTY;
            ShapeSpec mod = this.modifier;
            Transform dwn = empty;
            // Shadow layer only when the elevation is positive
            if (h > 0.0F) {
                long x = ShadowDefaults.COLOR;
                dwn = CommonUtils.shadowLayer(empty, 1.0F, h, 0.0F, LayerDefaults.ORIGIN, mod, false, x, x, 524288);
            }
            // Chain order is the content modifier, then the shadow, then the background with the
            // shape, and finally the clip to the same shape.
            dwn = UiFunctions.clip(UiFunctions.background(this.content.then(dwn).then(empty), bg, mod), mod);
            Object v = composer.rememberedValue();
            Object frf = ComposerDefaults.EMPTY;
            // Built once, while the slot still holds the EMPTY sentinel, and reused afterwards, so
            // the semantics and pointer modifiers get the same lambda and handler instances on
            // every recomposition.
            if (v == frf) {
                v = new ModifierLambda((byte) 12);
                composer.updateRememberedValue(v);
            }
            dwn = RememberUtil.semantics(dwn, false, (kotlin.jvm.functions.Function1) v);
            Object v2 = composer.rememberedValue();
            if (v2 == frf) {
                v2 = PointerHandlers.EMPTY_HANDLER;
                composer.updateRememberedValue(v2);
            }
            dwn = PointerModifiers.pointerInput(dwn, unit, (PointerInputEventHandler) v2);
            LayoutPolicy lund = LayoutPolicies.forAlignment(LocalKeys.topStart, true);
            // The compound key hash, the current local map and the materialised modifier are
            // captured before the reusable node is started.
            int numx = Long.hashCode(composer.compoundKeyHash);
            ComposeState aftr = composer.currentLocalMap();
            Transform qwe = BoxKt.materialize(composer, dwn);
            composer.startReusableNode();
            // A new node is created from the factory while the composer is inserting; otherwise
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            MixedUtils.set(LocalKeys.SET_MEASURE_POLICY, composer, lund);
            MixedUtils.set(LocalKeys.SET_LOCAL_MAP, composer, aftr);
            kotlin.jvm.functions.Function2 localHemlock = LocalKeys.SET_KEY_HASH;
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, which avoids redundant updates on recomposition.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), numx)) {
                composer.updateRememberedValue(numx);
                composer.apply(numx, localHemlock);
            }
            MixedUtils.set(LocalKeys.SET_MODIFIER, composer, qwe);
            Integer i = 0;
            // The inner content is composed inside the node with changed flags 0, after which the
            // node's group is ended.
            this.innerContent.invoke(composer, i);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
