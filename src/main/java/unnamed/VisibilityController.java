package unnamed;

public final class VisibilityController {
    public final ItemList items = new ItemList(new ItemEntry[16]);
    public final ValueCell isPressed = MixedUtils.createHolder(Boolean.FALSE);
    public long lastEventTime = Long.MIN_VALUE;
    public final ValueCell isVisible = MixedUtils.createHolder(Boolean.TRUE);

    public final void Content(SlotComposer composer, int i) {
        composer.startRestartGroup(-318043801);
        int flags = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Remembered with no key, so the same holder survives every recomposition of this
            // instance.
            Object nextSlot = composer.nextSlot();
            if (nextSlot == ComposerDefaults.EMPTY) {
                nextSlot = MixedUtils.createHolder(null);
                composer.updateRememberedValue(nextSlot);
            }
            MutableValue holder = (MutableValue) nextSlot;
            // The effect runs only while visible or pressed. Distinct group keys keep the slots of
            // the two branches apart.
            if (!(Boolean) this.isVisible.getValue() && !(Boolean) this.isPressed.getValue()) {
                composer.startReplaceableGroup(-143455237);
                composer.endBlock(false);
            } else {
                composer.startReplaceableGroup(-144841960);
                boolean changed = composer.changedInstance(this);
                Object nextSlot2 = composer.nextSlot();
                // Rebuilt when this controller instance changes, which restarts the effect keyed
                // on it.
                if (changed || nextSlot2 == ComposerDefaults.EMPTY) {
                    nextSlot2 = new VisibilityEffect(holder, this, null);
                    composer.updateRememberedValue(nextSlot2);
                }
                CommonUtils.launchedEffect((BiCallback) nextSlot2, composer, this);
                composer.endBlock(false);
            }
        } else {
            composer.skipCurrentGroup();
        }
        // Registers how to rerun Content with the same flags when the scope is invalidated.
        RestartScope scope = composer.currentScope();
        if (scope != null) {
            scope.block = new SwitchFunction(this, i, (byte) 17);
        }
    }
}
