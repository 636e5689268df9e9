package unnamed;

import java.util.List;

/**
 * The composition's stack of source-information frames at a failure (Compose's error context):
 * getCuesAt(offset) lists the frames from the given offset on (TaskRunner calls it framesAfter);
 * isReady tells whether there is source information to build them from.
 */
public interface CommandResult {
    List getCuesAt(Integer offset);

    boolean isReady();

    default List framesAfter(Integer offset) {
        return getCuesAt(offset);
    }
}
