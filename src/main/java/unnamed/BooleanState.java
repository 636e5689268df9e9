package unnamed;

import androidx.compose.runtime.State;

/**
 * A state whose value never changes (Compose's StaticValueHolder): R8 gave the shared class this
 * name; it holds a Boolean in MediaUtils2 and the method names in HttpMethods.
 */
public final class BooleanState implements State {
    public final Object value;

    public BooleanState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BooleanState && java.util.Objects.equals(this.value, ((BooleanState) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "StaticValueHolder(value=" + this.value + ')';
    }
}
