/*
 * A three-argument Compose content function that renders the held Drawable through
 * DrawableUtils.renderer with changed flags 48, or skips its group. Both switch branches run the
 * same steps, so index does not change the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import android.graphics.drawable.Drawable;

public final class DrawableContentLambda implements Function3 {
    public final byte index;
    public final Drawable drawable;

    public DrawableContentLambda(Drawable p0, byte p1) {
        this.index = p1;
        this.drawable = p0;
    }

    @Override // unnamed.Function3
    public Object invoke(Object drawable, Object count, Object paint) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                long color2 = ((PackedColor) drawable).packed;
                Composer $composer = (Composer) count;
                int number = ((Number) paint).intValue();
                // The group runs unless flags & 17 equals exactly 16, that is bit 4 set and bit 0
                // clear. Example: flags 16 leave the choice to the composer, which may skip, while
                // flags 17 or 0 always ask it to execute.
                if ($composer.shouldExecute((number & 17) != 16, number & 1)) {
                    DrawableUtils.renderer.render(this.drawable, $composer, 48);
                } else {
                    // Skipping keeps the output from the previous composition of this group.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                long color = ((PackedColor) drawable).packed;
                Composer $composer2 = (Composer) count;
                int number = ((Number) paint).intValue();
                if ($composer2.shouldExecute((number & 17) != 16, number & 1)) {
                    DrawableUtils.renderer.render(this.drawable, $composer2, 48);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
