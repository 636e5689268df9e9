package unnamed;

import android.view.Window;

/**
 * System bars through system UI visibility flags on API 26 to 29.
 */
public class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window, Splitter keyboard) {
        super(window, keyboard);
    }
}
