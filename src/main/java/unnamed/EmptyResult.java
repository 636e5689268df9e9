package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list (no span styles, no placeholders). */
public final class EmptyResult {
    public static final List EMPTY = Collections.EMPTY_LIST;

    private EmptyResult() {
    }
}
