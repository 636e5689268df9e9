package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.List;
import kotlin.Unit;

/**
 * Content of the detail screen's round icon button (MovieDetailComposables.iconButton, kind 0): the
 * button's vector icon, 24 dp, centred, tinted white (dimmed a little while not selected), as
 * material's Icon draws an ImageVector: each path of the vector's groups, scaled from its viewport.
 */
public final class IconButtonContent implements f41, e41, kotlin.jvm.internal.FunctionBase<Object> {
    public final ImageVector icon;
    public final boolean selected;
    public final byte kind;

    public IconButtonContent(ImageVector icon, boolean selected, byte kind) {
        this.icon = icon;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        return e(null, composerArg, changedArg);
    }

    @Override
    public Object e(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 0) {
            throw new IllegalArgumentException("IconButtonContent kind " + this.kind);
        }
        x41 composer = (x41) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 17) != 16)) {
            composer.U();
            return Unit.INSTANCE;
        }
        final long tint = this.selected ? a00.c : a00.c(0.85F, a00.c);
        DetailNodes.box(composer, bg3.c, () -> ProfileConstants.canvas(0, drawScope -> {
            ContentDrawer drawer = (ContentDrawer) drawScope;
            Canvas canvas = drawer.getCanvas();
            long size = drawer.getSize();
            float width = Float.intBitsToFloat((int) (size >>> 32));
            float height = Float.intBitsToFloat((int) size);
            if (canvas == null || this.icon.viewportWidth <= 0.0F || this.icon.viewportHeight <= 0.0F) {
                return Unit.INSTANCE;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(DrawPaints.toArgb(tint));
            int saved = canvas.save();
            canvas.scale(width / this.icon.viewportWidth, height / this.icon.viewportHeight);
            drawGroup(canvas, this.icon.root, paint);
            canvas.restoreToCount(saved);
            return Unit.INSTANCE;
        }, composer, bg3.i(yr.a.a(d52.b, p6.p), 24.0F)));
        return Unit.INSTANCE;
    }

    /** Draws a group's paths and subgroups under its transform (translate, rotate about the pivot, scale). */
    private static void drawGroup(Canvas canvas, ImageVectorGroup group, Paint paint) {
        int saved = canvas.save();
        canvas.translate(group.translateX + group.pivotX, group.translateY + group.pivotY);
        canvas.rotate(group.rotate);
        canvas.scale(group.scaleX, group.scaleY);
        canvas.translate(-group.pivotX, -group.pivotY);
        for (Object child : (List) group.children) {
            if (child instanceof ImageVectorGroup) {
                drawGroup(canvas, (ImageVectorGroup) child, paint);
            } else if (child instanceof ImageVectorPath) {
                LayoutSource path = PlayerUtils.buildPath(((ImageVectorPath) child).pathData, new LayoutSource());
                if (path != null) {
                    canvas.drawPath(path.asAndroidPath(), paint);
                }
            }
        }
        canvas.restoreToCount(saved);
    }

    /**
     * The arity Kotlin's checked cast reads: a surface's content (BoxScope, composer, changed), so
     * ComposableLambdaImpl's cast to Function3 holds (a class that is both a Function2 and a
     * Function3 otherwise counts as arity 2).
     */
    @Override
    public int getArity() {
        return 3;
    }
}
