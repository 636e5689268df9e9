/*
 * Hides and shows bars through the window's platform insets controller, fetched once at
 * construction. The IME bit is split off and routed to the keyboard helper; the status and
 * navigation bits go to the controller.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * System bars through the platform WindowInsetsController (API 30 and up).
 */
public class InsetsControllerApi30 extends InsetsController {
    public final Window window;
    public final Splitter keyboard;
    public final WindowInsetsController controller;

    public InsetsControllerApi30(Window window, Splitter keyboard) {
        this.window = window;
        this.keyboard = keyboard;
        // Window.getInsetsController exists only from API 30, so this class cannot be built on
        // older devices.
        this.controller = window.getInsetsController();
    }

    /** The platform type mask of compat types 1, 2 and 8. */
    public static int toPlatformTypes(int types) {
        // Any bit other than 1, 2 and 8 is dropped; for example, 3 gives statusBars |
        // navigationBars.
        int result = 0;
        if ((types & STATUS_BARS) != 0) {
            result |= WindowInsets.Type.statusBars();
        }
        if ((types & NAVIGATION_BARS) != 0) {
            result |= WindowInsets.Type.navigationBars();
        }
        if ((types & IME) != 0) {
            result |= WindowInsets.Type.ime();
        }
        return result;
    }

    @Override
    public void hide(int types) {
        if ((types & IME) != 0) {
            this.keyboard.hide();
        }
        // The IME bit is cleared before conversion, so the controller never receives ime(). With
        // types equal to 8 alone, it is called with an empty mask.
        this.controller.hide(toPlatformTypes(types & ~IME));
    }

    @Override
    public void show(int types) {
        if ((types & IME) != 0) {
            this.keyboard.show();
        }
        this.controller.show(toPlatformTypes(types & ~IME));
    }

    @Override
    public void setSwipeBehavior() {
        this.controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
