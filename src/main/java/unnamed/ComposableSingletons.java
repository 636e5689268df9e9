package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** ItemListContent mode 0's chip content (plainest form): the chip's id as its label, padded 16/8 dp. */
public final class ComposableSingletons implements Function3 {
    public final int id;

    public ComposableSingletons(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ProfileConstants.text(String.valueOf(this.id), AsyncHelper.padding(ColorPalette.defaultPalette, 16.0F, 8.0F), 0L, 0L, null,
                0L, null, 0L, 0, false, 1, 0, null, null, (Composer) composer, 0, 0, 130044);
        return Unit.INSTANCE;
    }
}
