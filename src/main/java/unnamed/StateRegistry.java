package unnamed;

import java.util.HashMap;

/**
 * The two maps a subcomposition state keeps (Compose's LayoutNodeSubcompositionsState): slot id to
 * its layout node ({@link #keyMap}), and layout node to the slot's state ({@link #stateMap},
 * {@link TransitionState2}: slot id, content, composition, flags).
 */
public final class StateRegistry {
    public final HashMap<Object, Object> keyMap = new HashMap<>();
    public final HashMap<Object, Object> stateMap = new HashMap<>();
}
