package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * DisposableEffect results (R8-merged, by kind; shared: owners of other kinds add a case).
 * Kind 15: the search screen's voice input stops and releases its recognizer.
 */
public final class x5 implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public x5(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 15:
                ((SearchFieldState) this.target).stop();
                return;
            case 12:
                // The app shell's navigation sounds: the SoundPool is released.
                ((NavSoundPlayer) this.target).release();
                return;
            default:
                throw new IllegalStateException("x5 kind " + this.kind + " is not written");
        }
    }
}
