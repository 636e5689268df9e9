package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8-merged restart lambdas (kind byte). 2: InfoTile(label, value, accent); 3: StringList(points, modifier, colour). */
public final class xc3 implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final long color;
    private final int changed;
    public final byte kind;

    public xc3(Object first, Object second, long color, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        x41 composer = x41.wrap((Composer) composerArg);
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 2) {
            PlayerStatsComposables.InfoTile((String) this.first, (String) this.second, this.color, composer, flags);
        } else {
            PlayerStatsComposables.StringList((ArrayList) this.first, (Transform) this.second, this.color, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
