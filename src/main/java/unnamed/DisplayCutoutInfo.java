/*
 * Value wrapper around a platform DisplayCutout; its equality and hash both follow the wrapped
 * cutout and accept null.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

/** A display cutout (androidx.core's DisplayCutoutCompat over the platform DisplayCutout). */
public final class DisplayCutoutInfo {
    public final DisplayCutout cutout;

    public DisplayCutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their cutouts are equal or both null.
        return other instanceof DisplayCutoutInfo && Objects.equals(this.cutout, ((DisplayCutoutInfo) other).cutout);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.cutout);
    }
}
