package unnamed;

public abstract class ShapeDefaults {
    public static final Painter2 defaultShape = new Painter2(ByteIo.DEFAULT_SHAPE, LocalKeys.DEFAULT_ALIGNMENT);

    public static final Painter2 rememberShape(RoundedShape roundedShape, Alignment2 alignment, Composer composer, int value) {
        // The default shape and alignment return the shared instance and skip remember. The
        // separate group key keeps this branch's slots apart from the other one.
        if (roundedShape.equals(ByteIo.DEFAULT_SHAPE) && Intrinsics.areEqual(alignment, LocalKeys.DEFAULT_ALIGNMENT)) {
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup(false);
            return defaultShape;
        }
        composer.startReplaceableGroup(-1073779616);
        int intValue;
        int dirty = value;
        boolean shouldUpdate = false;
        // Dirty bits 1-3 track roundedShape and bits 4-6 track alignment. A change in either, or
        // an empty slot, rebuilds the painter.
        intValue = ((dirty & 14 ^ 6) <= 4 || !composer.changed(roundedShape)) && (dirty & 6) != 4 ? 0 : 1;
        if (((dirty & 112 ^ 48) > 32 && composer.changed(alignment)) || (dirty & 48) == 32) {
            shouldUpdate = true;
        }
        intValue |= shouldUpdate ? 1 : 0;
        Object rememberedValue = composer.rememberedValue();
        if (intValue != 0 || rememberedValue == ComposerDefaults.EMPTY) {
            rememberedValue = new Painter2(roundedShape, alignment);
            composer.updateRememberedValue(rememberedValue);
        }
        Painter2 containerPainter = (Painter2) rememberedValue;
        composer.endReplaceableGroup(false);
        return containerPainter;
    }
}
