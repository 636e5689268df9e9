package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The preferred order of SortKey names. No preference is known, so it is empty: every entry sorts
 * after the (absent) listed ones, i.e. by name alone.
 */
public final class SortOrder {
    public static final List ORDER = Collections.emptyList();

    private SortOrder() {
    }
}
