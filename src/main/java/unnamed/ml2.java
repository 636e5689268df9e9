package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * Merged no-argument actions by kind (o31). Kind 2: the app shell's back handler (enabled only while
 * the back stack holds more than one screen): marks the navigation as a back step (the flag the
 * screen router reads for its transition) and drops the top screen, showing the one below.
 */
public final class ml2 implements o31 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ml2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (this.kind != 2) {
            throw new IllegalArgumentException("ml2 kind " + this.kind);
        }
        List stack = (List) this.first;
        if (stack.size() > 1) {
            ((MutableState) this.second).setValue(Boolean.TRUE);
            stack.remove(stack.size() - 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
