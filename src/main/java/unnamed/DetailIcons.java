package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * The detail page's icons that the first commit names but builds nowhere (My List
 * check / plus, trailer, thumbs), as plain filled 24 x 24 vectors, and its thumbs rating button.
 */
public final class DetailIcons {
    private DetailIcons() {
    }

    private static ImageVector icon(String name, PathNode... nodes) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, new ArrayList(Arrays.asList(nodes)), new SolidColor(PackedColor.BLACK));
        return builder.build();
    }

    /** A check mark. */
    public static ImageVector check() {
        return icon("Check", new MoveToNode(9.0f, 16.17f), new LineToNode(4.83f, 12.0f), new LineToNode(3.41f, 13.41f),
                new LineToNode(9.0f, 19.0f), new LineToNode(21.0f, 7.0f), new LineToNode(19.59f, 5.59f), CloseNode.INSTANCE);
    }

    /** A plus. */
    public static ImageVector add() {
        return icon("Add", new MoveToNode(19.0f, 13.0f), new LineToNode(13.0f, 13.0f), new LineToNode(13.0f, 19.0f),
                new LineToNode(11.0f, 19.0f), new LineToNode(11.0f, 13.0f), new LineToNode(5.0f, 13.0f), new LineToNode(5.0f, 11.0f),
                new LineToNode(11.0f, 11.0f), new LineToNode(11.0f, 5.0f), new LineToNode(13.0f, 5.0f), new LineToNode(13.0f, 11.0f),
                new LineToNode(19.0f, 11.0f), CloseNode.INSTANCE);
    }

    /** A play triangle (the trailer). */
    public static ImageVector trailer() {
        return icon("Trailer", new MoveToNode(8.0f, 5.0f), new LineToNode(8.0f, 19.0f), new LineToNode(19.0f, 12.0f), CloseNode.INSTANCE);
    }

    /** A thumb up, or (down) the same mirrored top to bottom. */
    public static ImageVector thumb(boolean down) {
        float[] xy = {1, 21, 5, 21, 5, 9, 1, 9, 7, 9, 14.17f, 1, 15.6f, 3.1f, 14.69f, 8, 21, 8, 23, 10, 23, 12, 20, 19.8f, 18, 21, 9, 21, 7, 19};
        PathNode[] nodes = new PathNode[xy.length / 2 + 2];
        int n = 0;
        for (int i = 0; i < xy.length; i += 2) {
            float x = xy[i];
            float y = down ? 24.0f - xy[i + 1] : xy[i + 1];
            // The bar (4 points), then the hand (11 points): each starts with a move.
            nodes[n++] = i == 0 || i == 8 ? new MoveToNode(x, y) : new LineToNode(x, y);
            if (i == 6) {
                nodes[n++] = CloseNode.INSTANCE;
            }
        }
        nodes[n] = CloseNode.INSTANCE;
        return icon(down ? "ThumbDown" : "ThumbUp", nodes);
    }

    /**
     * The thumb up / thumb down button (PlaybackActionsBar): the detail page's round icon button
     * (MovieDetailComposables.iconButton), drawn selected when that rating is given.
     */
    public static void RatingButton(RatingType type, boolean selected, Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MovieDetailComposables.iconButton(thumb(type == RatingType.ThumbDown), selected, () -> onClick.invoke(), (x41) x41.of(composer), 0, 0);
    }

    /** A bell (the reminder card), its clapper below. */
    public static ImageVector bell() {
        return icon("Bell", new MoveToNode(12.0f, 2.0f), new LineToNode(18.0f, 8.0f), new LineToNode(18.0f, 16.0f), new LineToNode(20.0f, 18.0f),
                new LineToNode(4.0f, 18.0f), new LineToNode(6.0f, 16.0f), new LineToNode(6.0f, 8.0f), CloseNode.INSTANCE,
                new MoveToNode(10.0f, 19.0f), new LineToNode(14.0f, 19.0f), new LineToNode(12.0f, 22.0f), CloseNode.INSTANCE);
    }

    /** Three dots in a row (the More card). */
    public static ImageVector more() {
        PathNode[] nodes = new PathNode[15];
        for (int i = 0; i < 3; i++) {
            float x = 4.0f + 7.0f * i;
            nodes[i * 5] = new MoveToNode(x, 10.0f);
            nodes[i * 5 + 1] = new LineToNode(x + 3.0f, 10.0f);
            nodes[i * 5 + 2] = new LineToNode(x + 3.0f, 13.0f);
            nodes[i * 5 + 3] = new LineToNode(x, 13.0f);
            nodes[i * 5 + 4] = CloseNode.INSTANCE;
        }
        return icon("More", nodes);
    }
}
