package unnamed;

import java.util.Map;

public interface CacheSource {
    /**
     * These three hooks are optional; a null return means the source gives none.
     */
    public default Function2 getLayoutHint() {
        return null;
    }

    public default Callback getPrimaryKey() {
        return null;
    }

    public default Callback getSecondaryKey() {
        return null;
    }

    public int getCount();

    public int getOffset();

    public Map getEntries();

    public void reset();
}
