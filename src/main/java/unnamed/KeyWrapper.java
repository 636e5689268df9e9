/*
 * Wraps a one-argument function as a FunctionAdapter so that two wrappers compare equal, and hash
 * alike, whenever they wrap equal functions.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class KeyWrapper implements FunctionAdapter {

    public final Function1 callback;

    public KeyWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    public final boolean equals(Object obj) {
        FunctionAdapter source;
        if (obj instanceof KeyWrapper) {
            source = (FunctionAdapter) obj;
        } else {
            source = null;
        }
        // Only another KeyWrapper can match, and its delegate is compared with Strings.areEqual.
        return source != null && Strings.areEqual(this.callback, source.getFunctionDelegate());
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }
}
