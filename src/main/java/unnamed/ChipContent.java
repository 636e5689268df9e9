package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The content of LibraryScreen.filterChip's surface: a row (16 dp across, 10 dp down) with the
 * check badge and an 8 dp gap in front of the label when the chip shows a check and is selected,
 * then the label (15 sp) in the surface's content colour. It is the surface's scoped content (scope,
 * composer, changed), as the surface calls a composable lambda.
 */
public final class ChipContent implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final boolean showCheck;
    public final boolean selected;

    public ChipContent(String label, boolean showCheck, boolean selected) {
        this.label = label;
        this.showCheck = showCheck;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        Composer composer = (Composer) c;
        int changed = ((Integer) flags).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RowColumnPolicy policy = w43.a(fw.h, p6.v, composer, 48);
            w43.layout(AsyncHelper.padding(d52.b, 16.0F, 10.0F), policy, composer, inner -> {
                Composer row = (Composer) inner;
                row.startReplaceGroup(this.showCheck && this.selected ? 1 : 0);
                if (this.showCheck && this.selected) {
                    LibraryScreen.checkIcon(row, 0);
                    ComposerUtils.spacer(row, SizeModifiers.width(d52.b, 8.0F));
                }
                row.endReplaceGroup();
                long color = (Long) row.consume(ContentColors.LocalContentColor);
                ar.l(this.label, null, color, tj1.r(15), null, 0L, null, 0L, 0, false, 1, 0, null, null, row, 0, 0, 131066);
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
