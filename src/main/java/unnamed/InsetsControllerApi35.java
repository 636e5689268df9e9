package unnamed;

import android.view.Window;

/**
 * System bars through the platform WindowInsetsController on API 35 and up.
 */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, Splitter keyboard) {
        super(window, keyboard);
    }
}
