package unnamed;

import android.view.View;

/**
 * Base of the callbacks that set a view's system-gesture exclusion when its size is known
 * (R8 merged its kinds: kind is passed on by the subclass).
 */
public abstract class ExclusionBase {
    public final byte kind;

    public ExclusionBase(byte kind) {
        this.kind = kind;
    }

    /** Sets the exclusion rectangles of view, whose size is width by height pixels. */
    public abstract void onSetExclusionRect(View view, int width, int height);
}
