package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of one character key on the search keyboards: hands the key's character to onKey
 * (which appends it to the query). Kind 0 is the grid keyboard's key, kind 1 the letter
 * keyboard's (built from the lower-case character); both do the same.
 */
public final class KeyClickAction implements Function0 {
    public final Function1 onKey;
    public final char character;
    public final byte kind;

    public KeyClickAction(Function1 onKey, char character, byte kind) {
        this.onKey = onKey;
        this.character = character;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onKey.invoke(Character.valueOf(this.character));
        return Unit.INSTANCE;
    }
}
