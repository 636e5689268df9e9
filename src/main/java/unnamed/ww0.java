package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * R8-merged surface contents (kind byte), each a centred column of two texts. 0: InfoTile (first =
 * value, second = label): the value large and bold over the label; 1: StatTile (first = label,
 * second = value): the label small over the value large.
 */
public final class ww0 implements Function3<Object, Object, Object, Object> {
    private final String first;
    private final String second;
    public final byte kind;

    public ww0(String first, String second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final String label = this.kind == 0 ? this.second : this.first;
        final String value = this.kind == 0 ? this.first : this.second;
        final boolean valueFirst = this.kind == 0;
        // The texts take the tile's content colour: white on the tile, black on the focused (white) tile.
        final long content = (Long) composer.consume(ContentColors.LocalContentColor);
        final long faded = PackedColor.withAlpha(0.7f, content);
        RowColumnPolicy column = r00.a(new sh(4.0F, new DebugLog((byte) 23)), p6.x, composer, 0);
        w43.layout(p60.Q(d52.b, 14.0F), column, composer, new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object c) {
                Composer inner = (Composer) c;
                if (valueFirst) {
                    ar.l(value, null, content, tj1.r(22), h21.s, 0L, null, 0L, 0, false, 1, 0, null, null, inner, 0, 0, 7842);
                    ar.l(label, null, faded, tj1.r(11), null, 0L, null, 0L, 0, false, 1, 0, null, null, inner, 0, 0, 7874);
                } else {
                    ar.l(label, null, faded, tj1.r(10), h21.r, tj1.q(1.2), null, 0L, 0, false, 1, 0, null, null, inner, 0, 0, 7714);
                    ar.l(value, null, content, tj1.r(26), h21.s, 0L, null, 0L, 0, false, 1, 0, null, null, inner, 0, 0, 7842);
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
