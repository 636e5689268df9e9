package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The backdrop-blur element (LambdaContent kind 0, BlurSupport's glass background): the input
 * (sources), the style (a {@link BrushProvider} over the frozen {@link Registry}), the mode and the
 * provided effect settings. No source here records the backdrop behind the element, so it draws
 * what the style puts under and over the blurred backdrop: the style's background colour (when
 * set), then each tint, over the element's bounds and behind its content.
 */
public final class EffectElement<T> implements Transform {
    public final EffectType source;
    public final EffectParams style;
    public final EffectSpec mode;
    public final T settings;
    private final Transform drawing;

    public EffectElement(EffectType source, EffectParams style, EffectSpec mode, T settings) {
        this.source = source;
        this.style = style;
        this.mode = mode;
        this.settings = settings;
        Transform chain = EmptyModifier.INSTANCE;
        Object provider = style;
        if (provider instanceof BrushProvider) {
            Registry registry = ((BrushProvider) provider).style.style;
            // 16 is Color.Unspecified: no background colour set.
            if (registry.backgroundColor != 16L) {
                chain = Strings.background(chain, registry.backgroundColor, BasicShapes.RECTANGLE);
            }
            for (Object tint : registry.tints) {
                chain = Strings.background(chain, ((ColorHolder) tint).color, BasicShapes.RECTANGLE);
            }
        }
        this.drawing = chain;
    }

    @Override
    public boolean isApplicable(Function1 predicate) {
        return this.drawing.isApplicable(predicate);
    }

    @Override
    public Object evaluate(Function2 operation, Object initial) {
        return this.drawing.evaluate(operation, initial);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EffectElement)) {
            return false;
        }
        EffectElement that = (EffectElement) other;
        return Objects.equals(this.source, that.source) && Objects.equals(this.style, that.style)
                && this.mode == that.mode && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.source, this.style, this.mode, this.settings);
    }
}
