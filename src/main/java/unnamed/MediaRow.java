/*
 * Describes one titled row of media items: its id, title, image style and items, plus an optional
 * logo URL and a flag for logos on a light background. The shorter constructors fill in the logo
 * fields, and copy rebuilds a row from a template under a bit mask. Every path ends in the
 * six-argument constructor, which rejects a null id, title, style or items. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MediaRow {
    public final String logoUrl;
    public final boolean logoOnLight;
    public final String id;
    public final String title;
    public final ImageType style;
    public final List<MediaItem> items;

    // The Kotlin callers leave out logoUrl (null) and logoOnLight (false).
    public MediaRow(String id, String title, ImageType style, List items) {
        this(id, title, style, items, null, false);
    }

    public MediaRow(String id, String title, ImageType style, List items, String logoUrl) {
        this(id, title, style, items, logoUrl, false);
    }

    // Bit 0x10 of mask leaves logoUrl unset.
    public MediaRow(String id, String title, ImageType style, List items, String logoUrl, int mask) {
        // Example: mask 0x10 with logoUrl "x" gives null, while mask 0 keeps "x"; logoOnLight is
        // false either way.
        this(id, title, style, items, (mask & 0x10) != 0 ? null : logoUrl, false);
    }

    /**
     * Bits 1, 2 and 8 of mask take id, title and items from target instead of from the arguments;
     * style, logoUrl and logoOnLight always come from target. Example: mask 9 keeps target's id
     * and items and uses the given title.
     */
    public static MediaRow copy(MediaRow target, String id, String title, ArrayList items, int mask) {
        String i1 = (mask & 1) != 0 ? target.id : id;
        String t1 = (mask & 2) != 0 ? target.title : title;
        ImageType s1 = target.style;
        List i2 = (mask & 8) != 0 ? target.items : items;
        String l1 = target.logoUrl;
        boolean b = target.logoOnLight;
        // Checked here as well as in the constructor, so a null id or title passed with its bit
        // clear fails before the row is built.
        Objects.requireNonNull(i1);
        Objects.requireNonNull(t1);
        Objects.requireNonNull(s1);
        return new MediaRow(i1, t1, s1, i2, l1, b);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaRow)) {
            return false;
        }
        MediaRow target = (MediaRow) other;
        if (!hm1.q(this.id, target.id)) {
            return false;
        }
        if (!hm1.q(this.title, target.title)) {
            return false;
        }
        if (this.style != target.style) {
            return false;
        }
        if (!hm1.q(this.items, target.items)) {
            return false;
        }
        if (!hm1.q(this.logoUrl, target.logoUrl)) {
            return false;
        }
        return this.logoOnLight == target.logoOnLight;
    }

    public int hashCode() {
        int i = this.id.hashCode();
        int m1 = StringFormat.mix(i * 31, 31, this.title);
        int m2 = StringFormat.mixAll((this.style.hashCode() + m1) * 31, 31, this.items);
        int url = this.logoUrl == null ? 0 : this.logoUrl.hashCode();
        int b7 = (m2 + url) * 31;
        return Boolean.hashCode(this.logoOnLight) + b7;
    }

    public String toString() {
        String base = "MediaRow(id=" + this.id + ", title=" + this.title + ", style=" + this.style + ", items=" + this.items + ", logoUrl=" + this.logoUrl + ", logoOnLight=" + this.logoOnLight + ")";
        return base;
    }

    public MediaRow(String id, String title, ImageType style, List items, String logoUrl, boolean logoOnLight) {
        Objects.requireNonNull(id);
        Objects.requireNonNull(title);
        Objects.requireNonNull(style);
        Objects.requireNonNull(items);
        this.id = id;
        this.title = title;
        this.style = style;
        this.items = items;
        this.logoUrl = logoUrl;
        this.logoOnLight = logoOnLight;
    }
}
