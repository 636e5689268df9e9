/*
 * Composable body that shows a TrackSelectorBox built from bg3.c, the captured SourceContext and
 * fixed padding. It hands the box a ButtonActionLambda holding all ten captured values. The action
 * is kept in the composer's slot and reused across passes, and h returns o34.a in every case.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ButtonContentLambda implements e41 {
	public final SourceContext state;
	public final Animatable modifier;

	public final String text;
	public final MutableState shape;
	public final String subtitle;
	public final q31 style;
	public final CoroutineScope colors;
	public final float strokeWidth;
	public final FocusRequester stateHolder;
	public final MutableState pressedShape;

	public ButtonContentLambda(
		float strokeWidth,
		Animatable modifier,
		CoroutineScope colors,
		FocusRequester stateHolder,
		q31 style,
		SourceContext state,
		MutableState shape,
		MutableState pressedShape,
		String text,
		String subtitle
	) {
		this.state = state;
		this.modifier = modifier;
		this.text = text;
		this.shape = shape;
		this.subtitle = subtitle;
		this.style = style;
		this.colors = colors;
		this.strokeWidth = strokeWidth;
		this.stateHolder = stateHolder;
		this.pressedShape = pressedShape;
	}

	@Override
	public final Object h(Object p1, Object p2) {
		x41 composer = (x41)p1;
		int changed = (Integer)p2;
		// When R, given the low two bits of changed, returns false, the whole body is skipped and
		// composer.U runs instead.
		if (composer.R(changed & 1, (changed & 3) != 2)) {
			Transform theme = bg3.c;
			PaddingValues padding = p60.g(48.0F, 0.0F, 300.0F, 5);
			Animatable localModifier = this.modifier;
			String localText = this.text;
			MutableState localShape = this.shape;
			String localSubtitle = this.subtitle;
			q31 localStyle = this.style;
			CoroutineScope localColors = this.colors;
			SourceContext localState = this.state;
			float localStrokeWidth = this.strokeWidth;
			boolean invalid = false;
			// The eight checks are OR-ed together, so a change in any single captured value makes
			// invalid true.
			invalid |= composer.h(localModifier);
			invalid |= composer.f(localText);
			invalid |= composer.f(localShape);
			invalid |= composer.f(localSubtitle);
			invalid |= composer.f(localStyle);
			invalid |= composer.h(localColors);
			invalid |= composer.f(localState);
			invalid |= composer.c(localStrokeWidth);
			// The remembered action is rebuilt whenever a captured value changed
			Object value = composer.O();
			// A new action is also built when O returns d50.a; j0 then stores it so a later pass
			// reads it back through O.
			if (invalid || value == d50.a) {
				ButtonActionLambda action = new ButtonActionLambda(localStrokeWidth, localModifier, localColors, stateHolder, localStyle, localState, localShape, pressedShape, localText, localSubtitle);
				composer.j0(action);
				value = action;
			}
			// Whether reused or new, the slot value is cast to q31 before being passed, so the
			// stored object must be a q31.
			ToastUtils.TrackSelectorBox(theme, localState, padding, null, null, null, false, null, (q31)value, composer, 390, 504);
		} else {
			composer.U();
		}
		return o34.a;
	}
}
