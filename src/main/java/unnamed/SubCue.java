/*
 * A value type for one subtitle cue: start and end in milliseconds plus text, with field-wise
 * equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubCue {
    public final long startMs;
    public final long endMs;
    public final String text;

    public SubCue(long j, long j2, String str) {
        // getClass throws NullPointerException for a null text before any field is set.
        str.getClass();
        this.startMs = j;
        this.endMs = j2;
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubCue)) {
            return false;
        }
        SubCue subCue2 = (SubCue) obj;
        if (this.startMs != subCue2.startMs || this.endMs != subCue2.endMs || !Intrinsics.areEqual(this.text, subCue2.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash combines start, end and text, so cues that are equal hash alike.
        return this.text.hashCode() + StringFormat.combine(Long.hashCode(this.startMs) * 31, 31, this.endMs);
    }

    public final String toString() {
        return "SubCue(startMs=" + this.startMs + ", endMs=" + this.endMs + ", text=" + this.text + ")";
    }
}
