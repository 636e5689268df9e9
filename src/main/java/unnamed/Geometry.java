package unnamed;

/**
 * R8-merged static helpers under the name Geometry; so far Compose's Key(nativeKeyCode)
 * (keyOf = mapKeyCode = toKey). Shared facade: append members with one small insert.
 */
public final class Geometry {
    private Geometry() {
    }

    public static long keyOf(int keyCode) {
        return KeyModifiers.key(keyCode);
    }

    public static long mapKeyCode(int keyCode) {
        return KeyModifiers.key(keyCode);
    }

    public static long toKey(int keyCode) {
        return KeyModifiers.key(keyCode);
    }

    /** The update download's determinate progress bar (LinearProgressIndicator): a 4 dp full-width rounded track, filled to progress (0..1) in the accent colour. */
    public static void downloadProgress(float progress, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1304017511);
        CornerShape shape = CornerShapes.rounded(2.0F);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(ContentScaleKt.boxMeasurePolicy(BiasAlignment.TOP_START, false), NodeSetters.SET_MEASURE_POLICY);
        composer.apply(Strings.background(DpKt.height(DpKt.fillMaxWidth(d52.b, 1.0F), 4.0F), PackedColor.withAlpha(0.2F, PackedColor.WHITE), shape), NodeSetters.SET_MODIFIER);
        ContentScaleKt.box(Strings.background(DpKt.fillMaxHeight(DpKt.fillMaxWidth(d52.b, MathKit.clamp(progress, 0.0F, 1.0F)), 1.0F), AppColors.accent, shape), composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The update dialog as UpdateScreenContent's restart kinds 0/default call it (the app shell's updateScreen composable) = UpdateDialog.show. */
    public static void updateScreen(UpdateManager manager, androidx.compose.runtime.Composer composer, int changed) {
        UpdateDialog.show(manager, composer, changed);
    }

    /**
     * TextStyle's resolveDefaults(style, direction): the style with its direction-dependent
     * defaults filled in; this style has none, so it is returned as it is.
     */
    public static Text resolveDirection(Text style, LayoutDirection direction) {
        return style;
    }
}
