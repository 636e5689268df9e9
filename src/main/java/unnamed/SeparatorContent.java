/*
 * Composes the separator lambda a fixed number of times inside one restartable body, and skips the
 * whole body when the composer says nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * tv-material TabRow's separator slot: composes the separator once per gap between tabs
 * ({@link #count} = tabs - 1).
 */
public final class SeparatorContent implements Function2<Object, Object, Object> {
    public final int count;
    public final Function2 separator;

    public SeparatorContent(int count, Function2 separator) {
        this.count = count;
        this.separator = separator;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits equal to 2 mean the parameters are known unchanged, so the composer may
        // jump to the group's end. A count of zero or less composes nothing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            for (int i = 0; i < this.count; i++) {
                // Each separator call gets changed flags of 0, so it gets no hints about its
                // parameters.
                this.separator.invoke(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
