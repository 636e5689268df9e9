package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/**
 * ProvideAndroidCompositionLocals: the content runs with the owner view's Context, the view
 * itself, its Density and its layout direction provided (as ComposeViewBase provides them).
 */
public final class ListRenderer {
    public static final ListRenderer INSTANCE = new ListRenderer();

    public final void render(AndroidComposeView owner, Function2 content, Composer composer, int changed) {
        ProvidedValue[] values = new ProvidedValue[]{
                CompositionLocals.localContext.provides(owner.getContext()),
                CompositionLocals.localView.provides(owner),
                UiLocals.density.provides(owner.getDensity()),
                UiLocals.layoutDirection.provides(owner.getOwnerLayoutDirection())};
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, 0);
    }
}
