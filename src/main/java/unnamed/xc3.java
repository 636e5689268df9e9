package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8-merged restart lambdas (kind byte). 2: InfoTile(label, value, accent); 3: StringList(points, modifier, colour): ComposeLambda2's kinds (PlayerStatsComposables builds them as xc3). */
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

    /** The first commit's body of these kinds is ComposeLambda2 (the same merged class): it runs them. */
    @Override
    public Object invoke(Object composerArg, Object ignored) {
        return new ComposeLambda2(this.first, this.second, this.color, this.changed, this.kind).invoke(composerArg, ignored);
    }
}
