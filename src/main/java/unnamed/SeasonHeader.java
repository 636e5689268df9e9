/*
 * Composes a "Season N" label for the captured season number, in 15 sp semi-bold text with padding
 * and the primary palette colour. It skips when Compose says nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SeasonHeader implements Function3 {

    public final int seasonNumber;

    public SeasonHeader(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // This is false only when bit 4 is set and bit 0 is clear. For example, changed 16 allows
        // a skip, while 17 or 0 always executes.
        boolean composing = (changed & 0x11) != 16;
        if (composer.shouldExecute(composing, changed & 1)) {
            String seasonText = StringConcat.of("Season ", seasonNumber);
            long smallerTextSize = MixedUtils.sp(15);
            FontWeight semiBold = FontWeight.semiBold;
            ProfileConstants.text(seasonText, AsyncHelper.padding(ColorPalette.primary, 18f, 7f), 0L, smallerTextSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
