package unnamed;

import java.util.List;

public interface ListStore {

    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * slot.
     */
    EmptySlot DEFAULT = new EmptySlot((byte)14);

    void saveEntries(ModelKey modelClass, List entries);
    List loadEntries(ModelKey modelClass);
}
