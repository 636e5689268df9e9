package unnamed;

import java.util.Map;

/**
 * A saveable-state registry of one child of a SaveableStateHolder: getMap() and snapshot() both
 * collect its values (performSave), key -> list of saved values.
 */
public interface MapHolder extends MapSource {
    default Map snapshot() {
        return getMap();
    }
}
