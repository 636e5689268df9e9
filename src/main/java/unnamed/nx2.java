package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/** A ProvidableCompositionLocal under its shrunk name: {@code a(value)} = provides(value). */
public final class nx2 {
    public final ProvidableCompositionLocal local;

    public nx2(ProvidableCompositionLocal local) {
        this.local = local;
    }

    public ProvidedValue a(Object value) {
        return this.local.provides(value);
    }
}
