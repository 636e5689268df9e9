/*
 * Turns a compat inset type mask into the platform's WindowInsets.Type mask bit by bit, OR-ing in
 * the matching platform type for each set bit.
 */
package unnamed;

import android.view.WindowInsets;

/** WindowInsetsCompat.Type bits to the platform's WindowInsets.Type bits (TypeImpl30.toPlatformType). */
public final class InsetTypes {
    private InsetTypes() {
    }

    public static int toPlatformMask(int typeMask) {
        int result = 0;
        // Bits 1 through 512 are scanned, but 256, 512 and any higher bit add nothing. For
        // example, mask 1|8|256 yields only statusBars() | ime().
        for (int bit = 1; bit <= 512; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            switch (bit) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return result;
    }
}
