/*
 * Immutable choice of four int indexes: size, color, look and position. The static lists give the
 * option names and color values to choose from. getScale turns the size index into a text scale,
 * and equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;

public final class SubtitleStyle {
    /**
     * Indexed by size, in the order getScale uses: 0 to 3.
     */
    public static final List SIZE_NAMES = CollectionUtils.listOf(new String[]{"Small", "Medium", "Large", "Extra Large"});
    /**
     * Each entry pairs a display name with a packed color value.
     */
    public static final List COLOR_OPTIONS = CollectionUtils.listOf(new Pair[]{new Pair("White", Long.valueOf(4294967295L)), new Pair("Yellow", Long.valueOf(4294959179L)), new Pair("Cyan", Long.valueOf(4285523954L)), new Pair("Green", Long.valueOf(4286378650L))});
    public static final List OUTLINE_NAMES = CollectionUtils.listOf(new String[]{"Outline", "Box", "Shadow"});
    public static final List SHADOW_LEVELS = CollectionUtils.listOf(new String[]{"Low", "Normal", "High"});
    public final int size;
    public final int color;
    public final int look;
    public final int position;

    public SubtitleStyle(int size, int color, int look, int position) {
        this.size = size;
        this.color = color;
        this.look = look;
        this.position = position;
    }

    /**
     * Copies color, look and position, and replaces only size.
     */
    public static SubtitleStyle withSize(SubtitleStyle subtitleStyle, int size) {
        int color = subtitleStyle.color;
        int look = subtitleStyle.look;
        int position = subtitleStyle.position;
        return new SubtitleStyle(size, color, look, position);
    }

    /**
     * Size 0 gives 0.8, 2 gives 1.25 and 3 gives 1.6; 1 and any out-of-range index give 1.0.
     */
    public final float getScale() {
        int size = this.size;
        if (size == 0) {
            return 0.8f;
        }
        if (size == 2) {
            return 1.25f;
        }
        if (size != 3) {
            return 1.0f;
        }
        return 1.6f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleStyle)) {
            return false;
        }
        SubtitleStyle subtitleStyle = (SubtitleStyle) obj;
        return this.size == subtitleStyle.size && this.color == subtitleStyle.color && this.look == subtitleStyle.look && this.position == subtitleStyle.position;
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields through StringFormat.mixHash with factor 31, so objects that are
        // equal hash alike.
        return Integer.hashCode(this.position) + StringFormat.mixHash(this.look, StringFormat.mixHash(this.color, Integer.hashCode(this.size) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int size = this.size;
        int color = this.color;
        int look = this.look;
        int position = this.position;
        // startBuilder is given size, color and three labels; the rest appends look, position and
        // the closing parenthesis.
        StringBuilder builder = StringFormat.startBuilder(size, color, "SubtitleStyle(size=", ", color=", ", look=");
        builder.append(look);
        builder.append(", position=");
        builder.append(position);
        builder.append(")");
        return builder.toString();
    }
}
