/*
 * Coroutine context key that wraps a KeyOwner. Two keys are equal exactly when their wrapped
 * owners are equal, and the hash is the owner's hash times 31, so equals and hashCode agree.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SemanticsKey implements CoroutineContext.Key {
    public final KeyOwner key;

    public SemanticsKey(KeyOwner key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SemanticsKey) {
            KeyOwner otherKey = ((SemanticsKey) obj).key;
            if (this.key.equals(otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
