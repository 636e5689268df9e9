/*
 * Redraws an icon button with a stored size, transform and changed flags, in the content-lambda
 * shape that takes a composer and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SignInScreenLambda implements Function2 {
    public final float size;
    public final Transform transform;
    public final int changed;

    public SignInScreenLambda(float size, Transform transform, int changed) {
        this.size = size;
        this.transform = transform;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored; the stored flags, with bit 1 forced on, are normalized and
        // passed instead.
        int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        MediaCardDrawing.drawIconButton(this.size, this.transform, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
