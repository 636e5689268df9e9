package unnamed;

import java.util.List;

/**
 * A path of a built ImageVector: its path commands (PathSegment nodes), fill type (0 non-zero,
 * 1 even-odd), fill brush and alpha, stroke brush, alpha, width, cap, join and miter, and the
 * trimmed part (start, end, offset as fractions of the length).
 */
public final class ImageVectorPath {
    public final String name;
    public final List pathData;
    public final int pathFillType;
    public final Brush2 fill;
    public final float fillAlpha;
    public final Brush2 stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public ImageVectorPath(String name, List pathData, int pathFillType, Brush2 fill, float fillAlpha, Object stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = (Brush2) stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
