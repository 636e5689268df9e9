package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A SaveableStateHolder's state: the saved values of its children by key (`map`) and the live
 * registries of the children now composed (`table`, key -> MapHolder).
 */
public final class MapState {
    public final Map map;
    public final MutableScatterMap table;

    public MapState(Map map) {
        this.map = map;
        this.table = new MutableScatterMap();
    }

    public MapState() {
        this(new LinkedHashMap());
    }
}
