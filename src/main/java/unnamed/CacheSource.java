/*
 * Describes a source with a count, an offset, a map of entries and a reset, plus three optional
 * functions that are null unless an implementation supplies them.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CacheSource {
    public default Function2 getLayoutHint() {
        return null;
    }

    public default Function1 getPrimaryKey() {
        return null;
    }

    public default Function1 getSecondaryKey() {
        return null;
    }

    public int getCount();

    public int getOffset();

    public Map getEntries();

    public void reset();
}
