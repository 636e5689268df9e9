package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Static helpers that R8 merged from several libraries. Shared: anyone may append a member.
 */
public final class DebugLog {
    private DebugLog() {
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
}
