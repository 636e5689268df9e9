package unnamed;

import android.view.KeyEvent;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * tv-material's clickable Surface (the app's cards, keys and buttons): a focusable box in the
 * given shape whose container colour, content colour (given to the content as LocalContentColor)
 * and scale follow its state: at rest, focused, pressed (D-pad centre or Enter held). The scale
 * animates (spring) to the state's value; releasing centre/Enter clicks. A disabled surface can
 * be focused but does not click. border and glow are accepted but not drawn.
 */
public final class ClickableSurface {
    private ClickableSurface() {
    }

    /**
     * surface(onClick, modifier, enabled, shape, colors, scale, border, glow, content): bit 2 of
     * defaults marks enabled as defaulted (true); null shape, colors or scale take the defaults
     * (rectangle, transparent, no scaling).
     */
    public static void surface(Function0 onClick, Transform modifier, boolean enabled, BasicShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
                               Object border, Object glow, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1279862917);
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        final boolean clickable = enabled;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new MutableState[]{SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy())};
            composer.updateRememberedValue(remembered);
        }
        final MutableState focusedState = ((MutableState[]) remembered)[0];
        final MutableState pressedState = ((MutableState[]) remembered)[1];
        boolean focused = (Boolean) focusedState.getValue();
        boolean pressed = (Boolean) pressedState.getValue();

        ClickableSurfaceScale scales = scale != null ? scale : ClickableSurfaceScale.NONE;
        float targetScale = scales.scale(focused, pressed);
        Object animatable = composer.rememberedValue();
        if (animatable == Composer.Companion.getEmpty()) {
            animatable = AnimatableKt.Animatable(targetScale, 0.001F);
            composer.updateRememberedValue(animatable);
        }
        final Animatable animatedScale = (Animatable) animatable;
        EffectsKt.LaunchedEffect(targetScale, (Function2) (scope, continuation) -> animatedScale.animateTo(targetScale,
                AnimationSpecKt.spring(1.0F, 1500.0F, null), animatedScale.getVelocity(), null, (Continuation) continuation), composer, 0);
        final float layerScale = (Float) animatedScale.getValue();

        long container = colors != null ? colors.containerColor(focused, pressed) : PackedColor.TRANSPARENT;
        long contentColor = colors != null ? colors.contentColor(focused, pressed) : (Long) composer.consume(ContentColors.LocalContentColor);
        Function1 onKey = event -> {
            KeyEvent key = ((KeyEventWrapper) event).nativeEvent;
            int code = key.getKeyCode();
            if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                return false;
            }
            if (key.getAction() == KeyEvent.ACTION_DOWN) {
                pressedState.setValue(true);
            } else if (key.getAction() == KeyEvent.ACTION_UP) {
                boolean wasPressed = (Boolean) pressedState.getValue();
                pressedState.setValue(false);
                if (wasPressed && clickable && onClick != null) {
                    onClick.invoke();
                }
            }
            return true;
        };
        Function1 onFocus = state -> {
            boolean nowFocused = ((FocusState) state).isFocused();
            focusedState.setValue(nowFocused);
            if (!nowFocused) {
                pressedState.setValue(false);
            }
            return Unit.INSTANCE;
        };
        BasicShape surfaceShape = shape != null ? shape : BasicShapes.RECTANGLE;
        Transform chain = (modifier != null ? modifier : d52.b)
                .then(new GraphicsLayerNode.Element((Function1) layer -> {
                    ((LayerScope) layer).setScaleX(layerScale);
                    ((LayerScope) layer).setScaleY(layerScale);
                    return Unit.INSTANCE;
                }))
                .then(new BackgroundElement(container, surfaceShape))
                .then(new KeyInputElement(onKey, null))
                .then(new FocusChangedElement(onFocus))
                .then(FocusTargetElement.INSTANCE);

        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(BOX_POLICY, NodeSetters.SET_MEASURE_POLICY);
        composer.apply(chain, NodeSetters.SET_MODIFIER);
        if (content != null) {
            // tv-material's content is BoxScope.() -> Unit (scope, composer, changed); the app's own
            // two-argument blocks get the composer only.
            final Function2 body = content;
            Function2 scoped = body instanceof kotlin.jvm.functions.Function3
                    ? (Function2) (c, ch) -> ((kotlin.jvm.functions.Function3) body).invoke(BoxScopeInstance.INSTANCE, c, 0)
                    : body;
            CompositionLocalKt.CompositionLocalProvider(ContentColors.LocalContentColor.provides(contentColor), scoped, composer, 0);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The box the content sits in: children at the top start, at least the surface's minimum size. */
    static final MeasurePolicy2 BOX_POLICY = new BoxMeasurePolicy(BiasAlignment.TOP_START, true);
}
