/*
 * Runs a set of animations from one frame loop and exposes two flags to composition. Content
 * launches a VisibilityEffect, keyed on this controller, while isVisible or isPressed is true.
 * onFrame advances the items and sets isVisible to whether any item is unfinished. addAnimation
 * registers an item and raises isPressed, while removeAnimation only drops it. lastEventTime holds
 * the loop's start time, shared by every frame.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function2;

public final class VisibilityController {
    public final MutableVector items = new MutableVector(new MeasureResult[16], 0);
    public final MutableState isPressed = MixedUtils.createHolder(Boolean.FALSE);
    /**
     * Long.MIN_VALUE means no frame has run yet, and onFrame replaces it with the first frame
     * time.
     */
    public long lastEventTime = Long.MIN_VALUE;
    /**
     * Starts true, so the first composition launches the effect.
     */
    public final MutableState isVisible = MixedUtils.createHolder(Boolean.TRUE);

    public final void Content(Composer composer, int i) {
        composer.startRestartGroup(-318043801);
        // Adds 4 when this instance changed and 2 when it did not, on top of the caller's flags.
        int flags = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The holder is remembered once, starting at null, and handed to each VisibilityEffect
            // that gets created.
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == ComposerDefaults.EMPTY) {
                nextSlot = MixedUtils.createHolder(null);
                composer.updateRememberedValue(nextSlot);
            }
            MutableState holder = (MutableState) nextSlot;
            // With both flags false, an empty group under a different key takes the effect's
            // place. LaunchedEffect then leaves composition and its coroutine is cancelled.
            if (!(Boolean) this.isVisible.getValue() && !(Boolean) this.isPressed.getValue()) {
                composer.startReplaceableGroup(-143455237);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-144841960);
                boolean changed = composer.changedInstance(this);
                Object nextSlot2 = composer.rememberedValue();
                if (changed || nextSlot2 == ComposerDefaults.EMPTY) {
                    nextSlot2 = new VisibilityEffect(holder, this, null);
                    composer.updateRememberedValue(nextSlot2);
                }
                // Keyed on this controller, so the effect restarts only when the controller
                // instance changes.
                EffectsKt.LaunchedEffect(this, (Function2) nextSlot2, composer, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the runtime call Content again with the same flags when this scope is
            // invalidated.
            scope.updateScope((Function2) new SwitchFunction(this, i, (byte) 17));
        }
    }
    /** Joins an animation: the transition runs again so that the new animation gets frames. */
    public final void addAnimation(MeasureResult animation) {
        this.items.add(animation);
        this.isPressed.setValue(Boolean.TRUE);
    }

    public final void removeAnimation(MeasureResult animation) {
        this.items.remove(animation);
    }

    /**
     * A frame of the loop ({@link VisibilityEffect}): the first frame starts the clock (every
     * animation restarts), later ones move each unfinished animation to the time since then; the
     * transition stays running while any animation is unfinished.
     */
    public final void onFrame(long frameTimeNanos, long currentTimeNanos) {
        Object[] content = this.items.content;
        int size = this.items.getSize();
        if (this.lastEventTime == Long.MIN_VALUE) {
            this.lastEventTime = frameTimeNanos;
            for (int k = 0; k < size; k++) {
                ((MeasureResult) content[k]).reset();
            }
        }
        // Play time is measured on currentTimeNanos from the first frameTimeNanos. Example: a
        // first frame at 1,000 ns and a current time of 16,001,000 ns give 16,000,000 ns.
        long playTimeNanos = currentTimeNanos - this.lastEventTime;
        boolean allFinished = true;
        for (int k = 0; k < size; k++) {
            MeasureResult animation = (MeasureResult) content[k];
            if (!animation.isFinished) {
                animation.onPlayTimeChanged(playTimeNanos);
            }
            // Checked again after the update, so an item that finishes on this frame counts as
            // finished. With no items, allFinished stays true and isVisible becomes false.
            if (!animation.isFinished) {
                allFinished = false;
            }
        }
        this.isVisible.setValue(!allFinished);
    }
}
