/*
 * One Function1 whose behaviour is chosen by the kind byte, with every branch sharing a single
 * MutableState. Most branches write the argument, or a flag derived from it, into that state;
 * others read a callback out of the state and call it with the argument. Kind 3 draws pill
 * backgrounds behind text lines, kind 14 builds enter and exit transitions, and kind 16 returns a
 * DisposableAction. Each branch casts its argument, so passing the wrong type for a kind throws
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenEventHandler implements Function1 {
    public final byte kind;
    public final MutableState state;

    public ScreenEventHandler(MutableState valueState, byte b) {
        this.kind = b;
        this.state = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Ignores the string and clears the state to false; kind 10 does the same.
            case 0:
                String resultCode = (String) obj;
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 1:
                Rect2 bounds = (Rect2) obj;
                this.state.setValue(bounds);
                return UnitValue.INSTANCE;
            case 2:
                // getClass() throws NullPointerException on a null argument before anything
                // reaches the state.
                View textView = (View) obj;
                textView.getClass();
                this.state.setValue(textView);
                return UnitValue.INSTANCE;
            case 3:
                ContentDrawer contentDrawer = (ContentDrawer) obj;
                contentDrawer.getClass();
                TextSegmentProvider textSegmentProvider = (TextSegmentProvider) this.state.getValue();
                // Draws nothing until the state holds a TextSegmentProvider.
                if (textSegmentProvider != null) {
                    TextLayout layout = textSegmentProvider.layout;
                    float pillPadding = contentDrawer.toPx(12.0f);
                    float pillVerticalPadding = contentDrawer.toPx(1.0f);
                    float pillRadius = contentDrawer.toPx(7.0f);
                    int lineCount = layout.lineCount;
                    for (int i2 = 0; i2 < lineCount; i2++) {
                        // Lines whose right edge isn't past the left edge get no pill.
                        if (!(textSegmentProvider.getLineRight(i2) <= textSegmentProvider.getLineLeft(i2))) {
                            long pillColor = ColorValue.withAlpha(0.72f, ColorValue.BLACK);
                            // Each pill spans the line widened by 12 on each side and inset by 1
                            // at top and bottom, converted through toPx. A line from 100 to 200
                            // with top 40 and bottom 60, at a 1:1 scale, gives x 88, width 124, y
                            // 41 and height 18.
                            float left = textSegmentProvider.getLineLeft(i2) - pillPadding;
                            float top = layout.getLineTop(i2) + pillVerticalPadding;
                            // Offsets and sizes pack x or width into the high 32 bits and y or
                            // height into the low 32 bits.
                            long topLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
                            float w = (textSegmentProvider.getLineRight(i2) - textSegmentProvider.getLineLeft(i2)) + (pillPadding * 2.0f);
                            float h = (layout.getLineBottom(i2) - layout.getLineTop(i2)) - (pillVerticalPadding * 2.0f);
                            long size = (((long) Float.floatToRawIntBits(w)) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
                            // Using the same radius of 7 on both axes gives circular corners.
                            long radius = (((long) Float.floatToRawIntBits(pillRadius)) << 32) | (Float.floatToRawIntBits(pillRadius) & 0xffffffffL);
                            ContentDrawer.drawRoundRect(contentDrawer, pillColor, topLeft, size, radius, 0.0f, 240);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 4:
                TextSegmentProvider textSegmentProvider2 = (TextSegmentProvider) obj;
                textSegmentProvider2.getClass();
                this.state.setValue(textSegmentProvider2);
                return UnitValue.INSTANCE;
            case 5:
                FloatVector vector = (FloatVector) obj;
                // The vector is ignored; a null callback in the state throws NullPointerException.
                Function0 callback = (Function0) this.state.getValue();
                callback.invoke();
                return UnitValue.INSTANCE;
            case 6:
                Float input = (Float) obj;
                input.getClass();
                Function1 mapper = (Function1) this.state.getValue();
                // The result is re-boxed as a Float, whatever Number subtype the mapper returns.
                return Float.valueOf(((Number) mapper.invoke(input)).floatValue());
            case 7:
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                this.state.setValue(focusState.isFocused());
                return UnitValue.INSTANCE;
            case 8:
                FocusState focusState2 = (FocusState) obj;
                focusState2.getClass();
                this.state.setValue(focusState2.hasFocus());
                return UnitValue.INSTANCE;
            case 9:
                Integer index = (Integer) obj;
                // The index is only unboxed; any value sets the state to true.
                index.intValue();
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 10:
                String username = (String) obj;
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 11:
                FocusState focusState3 = (FocusState) obj;
                focusState3.getClass();
                this.state.setValue(focusState3.hasFocus());
                return UnitValue.INSTANCE;
            case 12:
                FocusState focusState4 = (FocusState) obj;
                focusState4.getClass();
                this.state.setValue(focusState4.hasFocus());
                return UnitValue.INSTANCE;
            case 13:
                char c = ((Character) obj).charValue();
                // capitalize the first character, limit input to 14 characters
                if (((String) this.state.getValue()).length() < 14) {
                    // Example: an empty state plus 'a' stores "A"; once the text holds 14
                    // characters, further input is dropped.
                    char toAppend = ((String) this.state.getValue()).length() == 0 ? Character.toUpperCase(c) : c;
                    this.state.setValue(((String) this.state.getValue()) + toAppend);
                }
                return UnitValue.INSTANCE;
            case 14:
                TransitionScope interactionSource = (TransitionScope) obj;
                interactionSource.getClass();
                // The boolean state chooses the scales: true gives an enter scale of 0.97 and an
                // exit scale of 1.03, while false gives 1.04 and 0.97.
                float pressedScale = ((Boolean) this.state.getValue()).booleanValue() ? 0.97f : 1.04f;
                float releasedScale = ((Boolean) this.state.getValue()).booleanValue() ? 1.03f : 0.97f;
                ColorRgba stiffness = Easings.dimColor;
                EnterAnimation pressAnim = Transitions.fadeIn(new RetryConfig(340, 60, stiffness), 2);
                SpringConfig createPressSpring = AppUtils.createSpring(420, 0, stiffness, 2);
                EnterAnimation springPress = Transitions.scaleIn(createPressSpring, pressedScale);
                // The enter animation combines a fade-in with a spring scale-in. The exit
                // animation below combines a fade-out with a scale-out, and both are returned
                // together as a TransitionPair.
                EnterAnimation finalPressAnim = pressAnim.plus(springPress);
                SpringConfig createReleaseSpring = AppUtils.createSpring(220, 0, stiffness, 2);
                ExitAnimation releaseAnim = Transitions.fadeOut(createReleaseSpring, 2);
                SpringConfig createSettleSpring = AppUtils.createSpring(300, 0, stiffness, 2);
                ExitAnimation springSettle = Transitions.scaleOut(createSettleSpring, releasedScale);
                ExitAnimation finalReleaseAnim = releaseAnim.plus(springSettle);
                return new TransitionPair(finalPressAnim, finalReleaseAnim);
            case 15:
                FocusState focusState5 = (FocusState) obj;
                this.state.setValue(focusState5.isFocused());
                return UnitValue.INSTANCE;
            case 16:
                androidx.compose.runtime.DisposableEffectScope it = (androidx.compose.runtime.DisposableEffectScope) obj;
                MutableState backgroundState = this.state;
                // The effect scope is unused; the returned DisposableAction wraps the same state.
                return new DisposableAction(backgroundState, (byte) 13);
            case 17:
                FloatVector newSize = (FloatVector) obj;
                Function1 onSizeChanged = (Function1) this.state.getValue();
                // The new size goes straight to the callback held in the state.
                onSizeChanged.invoke(newSize);
                return UnitValue.INSTANCE;
            default:
                // Negative kinds and kinds above 18 land here; they forward a non-null string to
                // the stored callback.
                String value = (String) obj;
                value.getClass();
                Function1 onVoiceRecognized = (Function1) this.state.getValue();
                onVoiceRecognized.invoke(value);
                return UnitValue.INSTANCE;
            case 18:
                ActivityOutcome activityResult = (ActivityOutcome) obj;
                activityResult.getClass();
                Intent data = activityResult.data;
                if (data != null) {
                    // This key is the speech recognizer's results extra. Only the first result is
                    // forwarded, and a missing intent, list or first entry does nothing.
                    String key = "android.speech.extra.RESULTS";
                    ArrayList<String> results = data.getStringArrayListExtra(key);
                    if (results != null) {
                        String spokenText = (String) ListUtils.firstOrNull(results);
                        if (spokenText != null) {
                            Function1 onVoiceRecognized2 = (Function1) this.state.getValue();
                            onVoiceRecognized2.invoke(spokenText);
                        }
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
