/*
 * Packs many unrelated one-argument callbacks into one class, where the byte passed at
 * construction chooses the behaviour on every call. The kinds cover several jobs: a TV-feature
 * lookup, regex-match parsing into strings or KeyedItem records, string and link filters, and
 * graphics-layer tweaks. Others draw two gradient or solid vector shapes, build an enter/exit
 * animation pair, or unwrap values. Kind 22 builds a second instance of kind 23 and uses it as the
 * slide offset, so those two kinds work together. Kinds with no work return Unit, and any kind not
 * listed falls through to a semicolon split.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.CompositionLocalAccessorScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlinx.coroutines.Job;

/** A single-argument callback whose behaviour is selected by {@code kind}. */
public final class DispatchFunction implements Function1 {

    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts the input to the type that kind expects, so passing the wrong type for
        // the chosen kind fails with ClassCastException.
        switch (kind) {
            case 0: {
                CompositionLocalAccessorScope state = (CompositionLocalAccessorScope) input;
                // Reads the Context from the composition local and picks between two constants,
                // depending on whether the package manager reports the "android.software.leanback"
                // system feature.
                if (!((Context) Requirements.currentValue(state, CompositionLocals.localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return NonLeanbackDefault.value;
                }
                return LeanbackTrue.value;
            }
            case 1: {
                MatchResult match = (MatchResult) input;
                Object first = ((List) match.getGroupValues()).get(1);
                ConcurrentHashMap cache = EntityDecoder.cache;
                // Group 1 is kept as is. Group 2 has four entities replaced in this order before
                // EntityDecoder.decode, so "&amp;#039;" first becomes "&#039;" and then "'". Group
                // 3 becomes null when it is not an integer.
                return new KeyedItem(
                        first,
                        EntityDecoder.decode(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace((String) ((List) match.getGroupValues()).get(2), "&amp;", "&"), "&#8217;", "'"), "&#039;", "'"), "&quot;", "\"")),
                        StringUtils.toIntOrNull((String) ((List) match.getGroupValues()).get(3))
                );
            }
            case 2:
                // Requires at least one capture group; group 0 would be the whole match.
                return (String) ((List) ((MatchResult) input).getGroupValues()).get(1);
            case 3:
                // True for any string that does not contain "youtube.com", so YouTube links are
                // filtered out.
                return !TextMatching.contains((String) input, "youtube.com", false);
            case 4:
                // Matches only stream links whose code equals "p".
                return StringFormat.isEqual("p", ((StreamLink) input).code);
            case 5: {
                LayerScope p = (LayerScope) input;
                p.setAlpha(0.16F);
                p.setTranslationX(-0.0F);
                return Unit.INSTANCE;
            }
            case 6: {
                LayerScope p = (LayerScope) input;
                p.setAlpha(0.16F);
                p.setTranslationX(0f);
                return Unit.INSTANCE;
            }
            case 7: {
                LayerScope p = (LayerScope) input;
                // Kinds 7 and 8 are identical: both only set the compositing strategy to 1.
                p.setCompositingStrategy(1);
                return Unit.INSTANCE;
            }
            case 8: {
                LayerScope p = (LayerScope) input;
                p.setCompositingStrategy(1);
                return Unit.INSTANCE;
            }
            case 9: {
                ContentDrawer vn = (ContentDrawer) input;
                // The draw size is a long that holds two float bit patterns: width in the high 32
                // bits and height in the low 32 bits.
                float width = Float.intBitsToFloat((int) (vn.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (vn.getSize() & 0xFFFFFFFFL));
                // The inset is 18% of the width. For width 100 the inset is 18 and tipX is 89.2.
                // The outline starts at (0, 18), bends to (18, 9.9), runs to (89.2, h/2 − 9),
                // curves through (100, h/2) and then mirrors back down to (0, h − 18).
                float inset = width * 0.18F;
                LayoutSource path = PathFactory.create();
                path.moveTo(0.0F, inset);
                path.quadraticTo(0.0F, 0.0F, inset, inset * 0.55F);
                float tipX = width - inset * 0.6F;
                path.lineTo(tipX, height / 2.0F - inset * 0.5F);
                path.quadraticTo(width, height / 2.0F, tipX, height / 2.0F + inset * 0.5F);
                path.lineTo(inset, height - inset * 0.55F);
                path.quadraticTo(0.0F, height, 0.0F, height - inset);
                path.close();
                // Fills the shape with a vertical brush from white to the given ARGB colour,
                // spread over the full height.
                ContentDrawer.drawPathWithBrush(vn, path, ColorDefaults.verticalBrush(CollectionUtils.listOf(new PackedColor[]{
                        new PackedColor(PackedColor.WHITE),
                        new PackedColor(ColorConversions.fromArgb(4290756550L))
                }), height, 8), 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 10: {
                ContentDrawer vn = (ContentDrawer) input;
                float width = Float.intBitsToFloat((int) (vn.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (vn.getSize() & 0xFFFFFFFFL));
                long halfWidth = Float.floatToRawIntBits(width / 2.0F);
                // Packs the centre (w/2, h/2) the same way the size is packed, x high and y low,
                // so it can serve as the rotation pivot below.
                long pivot = Float.floatToRawIntBits(height / 2.0F) & 0xFFFFFFFFL | halfWidth << 32;

                DrawContext drawContext = vn.getDrawContext();
                // The canvas is saved and the size remembered first. The finally block then
                // restores both even if drawing throws, so the −14° rotation never leaks into
                // later drawing.
                long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    // Rotate the whole drawing around the centre.
                    drawContext.getCanvas().rotate(-14.0F, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));

                    LayoutSource path = PathFactory.create();
                    // The path's two bottom corners sit at 82% of the height. For h = 100 it runs
                    // from (0.08w, 82) up to a tip at (0.97w, 38) and closes back at (0.95w, 82).
                    float baseY = height * 0.82F;
                    path.moveTo(width * 0.08F, baseY);
                    path.quadraticTo(width * 0.12F, height * 0.18F, width * 0.62F, height * 0.12F);
                    float tipY = height * 0.38F;
                    path.quadraticTo(width * 0.88F, height * 0.1F, width * 0.97F, tipY);
                    path.quadraticTo(width * 0.8F, height * 0.3F, width * 0.72F, height * 0.45F);
                    path.lineTo(width * 0.95F, baseY);
                    path.close();

                    ContentDrawer.drawPathWithColor(vn, path, ColorConversions.fromArgb(4293212469L), 0.0F, null, 60);

                    long light = PackedColor.WHITE;
                    // The packed pairs passed here are (0, 0.7h), (w, 0.28h) and (0.14h, 0.14h).
                    // Each pair is packed as float bits, x high and y low.
                    ContentDrawer.drawRoundRect(
                            vn,
                            light,
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(height * 0.7F) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height * 0.28F) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(height * 0.14F) << 32 | Float.floatToRawIntBits(height * 0.14F) & 0xFFFFFFFFL,
                            0.0F,
                            240);

                    // The white circle is 0.15h in size and sits at (0.93w, tipY), at the height
                    // of the path's tip, so it moves with the shape under the same rotation.
                    ContentDrawer.drawCircle(vn, light, height * 0.15F, (long) Float.floatToRawIntBits(width * 0.93F) << 32 | Float.floatToRawIntBits(tipY) & 0xFFFFFFFFL, 0.0F, null, 120);
                } finally {
                    StringFormat.restoreDrawState(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            }
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13: {
                // Any input that is not a ComposerEventKey is ignored. A deactivated node is
                // reported through StateErrors, with the input in the message, rather than
                // rejected.
                ComposerEventKey layoutNode = null;
                if (input instanceof ComposerEventKey) {
                    layoutNode = (ComposerEventKey) input;
                }
                if (layoutNode != null && layoutNode.deactivated) {
                    StateErrors.report("Apply is called on deactivated node " + input);
                }
                return Unit.INSTANCE;
            }
            case 14:
                // Returns false only for SkippedElement instances and true for everything else,
                // including null.
                return !(input instanceof SkippedElement);
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Yields null for anything that is not a Job, so callers get a nullable Job
                // instead of a cast failure.
                return input instanceof Job ? (Job) input : null;
            case 17:
                return ((SingleValue) input).value;
            case 18:
                return AsyncHelper.wrap(input);
            case 19:
                return Unit.INSTANCE;
            case 20:
                return ((ValueEntry) input).value;
            case 21: {
                LayerScope p = (LayerScope) input;
                p.setAlpha(0.35F);
                p.setScaleX(1.1F);
                p.setScaleY(1.1F);
                return Unit.INSTANCE;
            }
            case 22: {
                // Fade-in and slide-in both use tween(300, 0, ...) specs. The slide offset comes
                // from kind 23 applied to the full size, and fade-out uses a 120 tween. They
                // combine into one ContentSwap.
                EnterAnimation fadeIn = AnimationBuilders.fadeIn(AnimationSpecs.tween(300, 0, null, 6), 2);
                TweenSpec slideSpec = AnimationSpecs.tween(300, 0, null, 6);
                DispatchFunction offset = new DispatchFunction((byte) 23);
                OffsetFunction slideOffset = new OffsetFunction(offset, (byte) 0);
                Object none = EnterAnimation.NONE;
                SlideSpec slide = new SlideSpec(slideOffset, slideSpec);
                TransitionSet transition = new TransitionSet(null, slide, null, null, null, 125);
                EnterAnimation enter = fadeIn.plus(new EnterAnimation(transition));
                ExitAnimation fadeOut = AnimationBuilders.fadeOut(AnimationSpecs.tween(120, 0, null, 6), 2);
                return new ContentSwap(enter, fadeOut);
            }
            case 23:
                // Integer division truncates toward zero: 300 gives 10 and −45 gives −1.
                return ((Integer) input).intValue() / 30;
            case 24: {
                LayerScope p = (LayerScope) input;
                p.setAlpha(0.14F);
                p.setRotationZ(-6.0F);
                return Unit.INSTANCE;
            }
            case 25: {
                LayerScope p = (LayerScope) input;
                p.setTranslationY(-0.0F);
                return Unit.INSTANCE;
            }
            case 26: {
                ContentDrawScope drawer = (ContentDrawScope) input;
                // The content is drawn first so that the gradient lies over it. The overlay stays
                // transparent until 72% of its extent and then darkens to black at the far edge.
                drawer.drawContent();
                ColorStop[] stops = new ColorStop[2];
                stops[0] = new ColorStop(0.72F, new PackedColor(PackedColor.TRANSPARENT));
                stops[1] = new ColorStop(1.0F, new PackedColor(PackedColor.BLACK));
                ContentDrawer.drawRectWithBrush(drawer, ColorDefaults.colorStopsBrush(stops, 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 62);
                return Unit.INSTANCE;
            }
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Catches every kind not matched above, including negative byte values.
                return TextMatching.splitOn((String) input, ';');
        }
    }
}
