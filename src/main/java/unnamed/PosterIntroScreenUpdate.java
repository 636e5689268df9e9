/*
 * Keeps the progress, status text and poster list PosterIntroScreen was last called with, plus its
 * changed mask, and calls the screen again with them on the composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PosterIntroScreen's restart lambda: recomposes the screen with the arguments it was called with. */
public final class PosterIntroScreenUpdate implements Function2<Composer, Integer, Unit> {
    public final float progress;
    public final String status;
    public final List posters;
    public final int changed;

    public PosterIntroScreenUpdate(float progress, String status, List posters, int changed) {
        this.progress = progress;
        this.status = status;
        this.posters = posters;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The stored mask gains bit 0 while keeping its other bits (4 goes in as 5), and
        // updateChangedFlags then adjusts it.
        IntroScreenKt.PosterIntroScreen(this.progress, this.status, this.posters, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
