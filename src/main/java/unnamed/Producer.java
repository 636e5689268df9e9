package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factories of CompositionLocals, by kind. Kind 2: BlurSupport's blur source local
 * (defaultSpring): no source unless a screen provides one, so the glass background falls back to
 * its flat tint.
 */
public final class Producer implements Function0 {
    public final byte kind;

    public Producer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
