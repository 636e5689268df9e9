package unnamed;

import java.util.Comparator;

/**
 * R8-merged comparator lambdas, one per kind. Kind 3: subtitle cues by start time
 * (SubtitleParser.parseSrt's sortedBy { it.startMs }).
 */
public final class IndexedComparator implements Comparator {
    public final byte kind;

    public IndexedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 3:
                return Long.compare(((SubCue) a).startMs, ((SubCue) b).startMs);
            default:
                return ((Comparable) a).compareTo(b);
        }
    }
}
