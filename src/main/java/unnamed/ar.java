package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged static facade (shared: append one member per insert). l = the material Text
 * composable (TextComposable.text, same arguments).
 */
public final class ar {
    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). */
    public static void l(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    private ar() {
    }

    /** Modifier.onFocusChanged(handler). */
    public static Transform G(Transform modifier, Function1 onFocusChanged) {
        return ProfileConstants.onFocusChanged(modifier, onFocusChanged);
    }

    /**
     * Modifier.clickable(onClick): the element takes focus and Enter / D-pad centre runs
     * onClick. Bit 0 of defaults: enabled takes its default (true).
     */
    public static Transform s(int defaults, final kotlin.jvm.functions.Function0 onClick, Transform modifier, String onClickLabel, boolean enabled) {
        final boolean active = (defaults & 1) != 0 || enabled;
        return modifier.andThen(new KeyInputElement(new Function1<Object, Object>() {
            @Override
            public Object invoke(Object event) {
                android.view.KeyEvent key = ((KeyEventWrapper) event).nativeEvent;
                int code = key.getKeyCode();
                if (code != android.view.KeyEvent.KEYCODE_DPAD_CENTER && code != android.view.KeyEvent.KEYCODE_ENTER && code != android.view.KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    return false;
                }
                if (active && onClick != null && key.getAction() == android.view.KeyEvent.ACTION_UP) {
                    onClick.invoke();
                }
                return true;
            }
        }, null)).andThen(FocusTargetElement.INSTANCE);
    }

    /** Text without a style argument (BasicText's shorter form): ar.l with style null. */
    public static void g(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        l(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, null, composer, changed, changed1, defaults);
    }

    /** Canvas(modifier, onDraw). */
    public static void b(int changed, q31 onDraw, Composer composer, Transform modifier) {
        ProfileConstants.canvas(changed, onDraw, composer, modifier);
    }

    /** The app shell's back handler on its first screen (ShellScreens.rootBack). */
    public static void f(boolean enabled, Composer composer, int changed) {
        ShellScreens.rootBack(enabled, composer, changed);
    }
}
