/*
 * A value object for one composition stack frame, identified by group key and optional group
 * offset; its sourceInfo always reads as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int key, ModifierUtils info, Integer offset) {
        this.groupKey = key;
        this.groupOffset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame frame = (ComposeStackTraceFrame) other;
        // The middle test compares two nulls and is always true, so equality rests on groupKey and
        // groupOffset alone.
        return this.groupKey == frame.groupKey && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.groupOffset, frame.groupOffset);
    }

    @Override
    public final int hashCode() {
        // The zero stands for the null sourceInfo. For example, key 5 with a null offset hashes to
        // (5*31+0)*31 = 4805.
        int hash = ((Integer.hashCode(this.groupKey) * 31) + 0) * 31;
        Integer offset = this.groupOffset;
        return hash + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
