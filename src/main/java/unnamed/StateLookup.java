/*
 * Reads the TransitionState2 for one key from a StateRegistry and reports whether it is active.
 */
package unnamed;

import androidx.compose.runtime.PausedComposition;

public final class StateLookup {
    public final byte kind;
    public final StateRegistry registry;
    public final Object key;

    public StateLookup(StateRegistry registry, Object key, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
    }

    private final void noOp() {}

    /**
     * Two-step lookup: the key maps to an OptionalValue in keyMap, which maps to the state in
     * stateMap; a missing first entry gives null.
     */
    public TransitionState2 getState() {
        StateRegistry registry = this.registry;
        OptionalValue value = (OptionalValue) registry.keyMap.get(key);
        if (value != null) {
            return (TransitionState2) registry.stateMap.get(value);
        }
        return null;
    }

    /**
     * Kind 0 is always active; any other kind is active unless a state with a non-null velocity
     * exists and its isComplete returns false.
     */
    public final boolean isActive() {
        byte kind = this.kind;
        boolean active = true;
        switch (kind) {
            case 0:
               break;
            default:
               {
                  TransitionState2 state = getState();
                  if (state != null) {
                     PausedComposition tracker = state.velocity;
                     if (tracker != null) {
                        active = tracker.isComplete();
                     }
                  }
                  break;
               }
        }

        return active;
    }
}
