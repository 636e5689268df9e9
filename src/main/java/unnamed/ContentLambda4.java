/*
 * Compose content lambda that draws a media card for the stored item and enabled flag. Kind 0
 * draws the pickable card and every other kind draws the info card. Both pass the same changed
 * flags and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContentLambda4 implements Function2 {
    public final byte kind;
    public final MediaItem item;
    public final boolean enabled;

    public ContentLambda4(MediaItem item, boolean enabled, int i, byte kind) {
        this.kind = kind;
        this.item = item;
        this.enabled = enabled;
    }

    /**
     * The first argument is the Composer and the second is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte outerClassId = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        MediaItem mediaItem = this.item;
        Composer composer = (Composer) obj;
        switch (outerClassId) {
            case 0:
                MediaCardDrawing.drawPickableCard(mediaItem, enabled, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            default:
                MediaCardDrawing.drawInfoCard(mediaItem, enabled, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
