package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Merged content lambdas keyed by kind. Kind 1: the live badge's label (the button's row content):
 * a live dot when live, then the label in 12 sp semi-bold text.
 */
public final class TextBlock implements Function3 {
    public final boolean live;
    public final String label;
    public final byte kind;

    public TextBlock(boolean live, String label, byte kind) {
        this.live = live;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (live) {
            c.startReplaceGroup(-1125379430);
            Indicators.liveDot(0.72F, c, 6);
            ProfileConstants.text("  ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1125240118);
            c.endReplaceGroup();
        }
        ProfileConstants.text(label, null, 0L, TextUnitKt.pack(12.0F, 4294967296L), FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131030);
        return Unit.INSTANCE;
    }
}
