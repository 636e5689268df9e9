package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope that {@code x41.t()} returns (the runtime's ScopeUpdateScope as the shrunk
 * screens use it): the screen stores its restart lambda in {@link #d}; when the runtime recomposes
 * the scope it calls this, which calls {@code d} with the composer (wrapped as an {@link x41}).
 */
public final class fz2 implements Function2<Composer, Integer, Unit> {
    public Function2 d;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Function2 block = this.d;
        if (block != null) {
            block.invoke(x41.of(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
