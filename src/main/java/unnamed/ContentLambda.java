package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Holds the arguments for ContentRenderer.render so the call can be replayed with a given
 * composer.
 */
public final class ContentLambda implements Function2 {
    public final Function0 onToggle;
    public final boolean isOn;
    public final int changed;
    public final boolean enabled;

    public ContentLambda(boolean isOn, Function0 onToggle, int changed, int enabled) {
        this.isOn = isOn;
        this.onToggle = onToggle;
        this.changed = changed;
        // Any nonzero enabled is stored as true and later passed on as 1.
        this.enabled = enabled != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the captured flags is set before updateChangedFlags.
        ContentRenderer.render(this.isOn, this.onToggle, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
