package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The scope a drawWithCache block builds its cache in (Compose's CacheDrawScope): the size,
 * density and layout direction of the draw it is built for. The block ends with onDrawBehind
 * (draws under the content) or onDrawWithContent (draws around drawContent itself), whose result
 * is kept until the size, density or block changes.
 */
public final class NodeState implements Density {
    public long size;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DrawResult drawResult;

    public final long getSize() {
        return this.size;
    }

    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    /** The block draws under the content, which is drawn after it. */
    public final DrawResult onDrawBehind(final Function1 block) {
        return onDrawWithContent(new Function1<Object, Object>() {
            @Override
            public Object invoke(Object scope) {
                block.invoke(scope);
                ((ContentDrawScope) scope).drawContent();
                return Unit.INSTANCE;
            }
        });
    }

    /** The block draws the content itself, by calling drawContent where it wants it. */
    public final DrawResult onDrawWithContent(Function1 block) {
        DrawResult result = new DrawResult(block);
        this.drawResult = result;
        return result;
    }
}
