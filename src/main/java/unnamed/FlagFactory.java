package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The two scroll flags of a text field's scroll position (LazyFlagWrapper's derived states): kind 0
 * canScrollForward (offset below the maximum), kind 1 canScrollBackward (offset above 0).
 */
public final class FlagFactory implements Function0<Object> {
    public final LayoutHelper position;
    public final byte kind;

    public FlagFactory(LayoutHelper position, byte kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float offset = (Float) this.position.offset.getValue();
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(offset < (Float) this.position.maximum.getValue());
            default:
                return Boolean.valueOf(offset > 0.0f);
        }
    }
}
