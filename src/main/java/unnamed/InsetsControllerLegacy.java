/*
 * Hides and shows bars by toggling bits in the decor view's system UI visibility through
 * read-modify-write helpers. The IME bit goes to the keyboard helper instead.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * System bars through the decor view's system UI visibility flags (before API 26).
 */
public class InsetsControllerLegacy extends InsetsController {
    public final Window window;
    public final Splitter keyboard;

    public InsetsControllerLegacy(Window window, Splitter keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    @Override
    public void hide(int types) {
        // Walks bits 1 to 256; only 1, 2 and 8 have an effect, and any other set bit is passed
        // over.
        for (int type = 1; type <= 256; type <<= 1) {
            if ((types & type) == 0) {
                continue;
            }
            if (type == STATUS_BARS) {
                setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (type == NAVIGATION_BARS) {
                setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (type == IME) {
                this.keyboard.hide();
            }
        }
    }

    @Override
    public void show(int types) {
        for (int type = 1; type <= 256; type <<= 1) {
            if ((types & type) == 0) {
                continue;
            }
            if (type == STATUS_BARS) {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                // Clearing the UI flag alone leaves the window's own FLAG_FULLSCREEN in place, so
                // that window flag is cleared too; hide() never sets it.
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else if (type == NAVIGATION_BARS) {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (type == IME) {
                this.keyboard.show();
            }
        }
    }

    @Override
    public void setSwipeBehavior() {
        // IMMERSIVE and IMMERSIVE_STICKY are alternative modes; clearing the first before setting
        // the second leaves only the sticky mode.
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    protected final void setSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        // ORs the flag into the current value, so flags that are already set stay as they are.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    protected final void unsetSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
