/*
 * Replays letterKeyboard with the focus requester and the key, space, delete and clear callbacks
 * captured at construction. The stored changed value drives the replay, not the flags handed to
 * invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SearchComponentsKt.letterKeyboard: replays the call with the captured arguments when its
 * scope recomposes (changed with bit 0 set, through updateChangedFlags).
 */
public final class LetterKeyboardBlock implements Function2 {
    public final Icon focusRequester;
    public final Function1 onKey;
    public final Function0 onSpace;
    public final Function0 onDelete;
    public final Function0 onClear;
    public final int changed;
    public final byte kind;
    public LetterKeyboardBlock(Icon focusRequester, Function1 onKey, Function0 onSpace, Function0 onDelete, Function0 onClear, int changed, byte kind) {
        this.focusRequester = focusRequester;
        this.onKey = onKey;
        this.onSpace = onSpace;
        this.onDelete = onDelete;
        this.onClear = onClear;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is ORed into the stored flags before updateChangedFlags. The changedFlags argument
        // of invoke is never read.
        SearchComponentsKt.letterKeyboard(this.focusRequester, this.onKey, this.onSpace, this.onDelete, this.onClear, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
