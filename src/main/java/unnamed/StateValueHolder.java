/*
 * A ValueProvider that returns the current value of a wrapped MutableState, read each time provide
 * is called.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateValueHolder implements ValueProvider {
    public final MutableState state;

    public StateValueHolder(MutableState mutableStateHolder) {
        this.state = mutableStateHolder;
    }

    @Override // unnamed.ValueProvider
    public final Object provide(ComposeState keyHolder) {
        return this.state.getValue();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality compares the wrapped state objects by identity, so two holders are equal
            // only when they wrap the same state object.
            return (obj instanceof StateValueHolder) && this.state == ((StateValueHolder) obj).state;
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
