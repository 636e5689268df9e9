package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The list content that ButtonContentLambda remembers for its TrackSelectorBox (a LazyColumn
 * under a title and subtitle, with an animatable, a scope, a focus requester, a callback, the
 * list state and two states). Nothing in the tree constructs ButtonContentLambda and none of
 * these captures is read anywhere, so what the list holds is unknown: building it throws.
 */
public final class ButtonActionLambda implements q31 {
    public final float strokeWidth;
    public final Animatable modifier;
    public final CoroutineScope colors;
    public final FocusRequester stateHolder;
    public final q31 style;
    public final SourceContext state;
    public final MutableState shape;
    public final MutableState pressedShape;
    public final String text;
    public final String subtitle;

    public ButtonActionLambda(float strokeWidth, Animatable modifier, CoroutineScope colors, FocusRequester stateHolder, q31 style,
                              SourceContext state, MutableState shape, MutableState pressedShape, String text, String subtitle) {
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.colors = colors;
        this.stateHolder = stateHolder;
        this.style = style;
        this.state = state;
        this.shape = shape;
        this.pressedShape = pressedShape;
        this.text = text;
        this.subtitle = subtitle;
    }

    /** The list scope is not a composer: q31's wrapping is skipped. */
    @Override
    public Object invoke(Object scope) {
        return a(scope);
    }

    @Override
    public Object a(Object scope) {
        throw new UnsupportedOperationException("ButtonActionLambda: no constructor site, meaning unknown");
    }
}
