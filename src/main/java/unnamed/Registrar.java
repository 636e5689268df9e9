package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose's PlatformTextInputService, the IME side of a text field: `f` starts input for a value
 * with its IME options (edit commands and IME actions come back through the two callbacks);
 * `onChanged` tells the IME that the field's value changed from `oldValue` to `newValue`.
 */
public interface Registrar {
    void f(HitTarget value, ListenerSet imeOptions, Function1 onEditCommand, Function1 onImeActionPerformed);

    void onChanged(HitTarget oldValue, HitTarget newValue);
}
