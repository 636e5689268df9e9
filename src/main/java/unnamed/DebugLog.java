package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Static helpers that R8 merged from several libraries. Shared: anyone may append a member.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /**
     * The merged lambda's kind (R8 merged small lambdas into this class too). Kind 23 is
     * Arrangement.spacedBy's default alignment, {size, direction -> Alignment.Start}: the arrangement
     * only stores it (ArrangementSpacedAligned).
     */
    public byte kind;

    public DebugLog(byte kind) {
        this.kind = kind;
    }

    /** A collection changed while an iterator walked it. */
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** A collection changed while an iterator walked it. */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** Bitmap.Config.RGBA_F16 (API 26), outlined so that older platforms never resolve it. */
    public static android.graphics.Bitmap.Config rgba16F() {
        return android.graphics.Bitmap.Config.RGBA_F16;
    }

    /** Bitmap.Config.HARDWARE (API 26), outlined so that older platforms never resolve it. */
    public static android.graphics.Bitmap.Config hardware() {
        return android.graphics.Bitmap.Config.HARDWARE;
    }
    /** An index went out of range in a binary search: logged, the caller goes on with index 0. */
    public static void reportIndexError() {
        android.util.Log.e("DebugLog", "Index out of range in a sorted key search");
    }
}
