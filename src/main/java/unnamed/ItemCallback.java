package unnamed;

import kotlin.Unit;

/**
 * One-value callbacks of ContentLambda5's episode section, merged by kind. Kind 15: a season's
 * pick sets the section's selected season (the chip state). Kind 16 (over the section's map) is in
 * no first-commit file: it throws.
 */
public final class ItemCallback implements q31 {
    public final Object target;
    public final byte kind;

    public ItemCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (this.kind == 15) {
            ((ChipState) this.target).setIntValue((Integer) value);
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("ItemCallback kind " + this.kind + ": its body is in no first-commit file");
    }
}
