package unnamed;

import java.util.ArrayList;

/**
 * Compose's vector PathBuilder as PlaybackActionsBar calls it: each call appends one path command
 * to {@link #nodes}. The shrunk names: curveTo = curveToRelative ("c"), quadTo =
 * reflectiveCurveToRelative ("s"), horizontalLineTo = horizontalLineToRelative ("h"); moveTo and
 * lineTo are absolute, relativeLineTo is "l".
 */
public final class PathBuilder {
    public final ArrayList nodes = new ArrayList();

    /** The byte is the shrunk constructor's defaults mark; nothing reads it. */
    public PathBuilder(byte mark) {
    }

    public final void moveTo(float x, float y) {
        this.nodes.add(new MoveToNode(x, y));
    }

    public final void lineTo(float x, float y) {
        this.nodes.add(new LineToNode(x, y));
    }

    public final void relativeLineTo(float dx, float dy) {
        this.nodes.add(new RelativeLineToNode(dx, dy));
    }

    public final void curveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.nodes.add(new RelativeCurveToNode(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final void quadTo(float dx1, float dy1, float dx2, float dy2) {
        this.nodes.add(new RelativeReflectiveCurveToNode(dx1, dy1, dx2, dy2));
    }

    public final void horizontalLineTo(float dx) {
        this.nodes.add(new RelativeHorizontalToNode(dx));
    }

    public final void close() {
        this.nodes.add(CloseNode.INSTANCE);
    }
}
