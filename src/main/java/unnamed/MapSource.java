package unnamed;

import java.util.Map;

/** A holder of saved values by key (SaveableStateRegistry): getMap() collects them (performSave). */
public interface MapSource {
    Map getMap();
}
