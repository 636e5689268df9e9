/*
 * Holds a start time and a cue list in two final fields.
 */
package unnamed;

import java.util.List;

public final class CueGroup {
    public final List cues;
    public final long startMs;

    public CueGroup(long j, List list) {
        this.cues = list;
        this.startMs = j;
    }
}
