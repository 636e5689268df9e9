package unnamed;

import android.view.WindowInsets;

/** The platform WindowInsets.Builder's constructors: {@code f()} empty, {@code g(insets)} from insets. */
public final class cq {
    private cq() {
    }

    public static WindowInsets.Builder f() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder g(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
