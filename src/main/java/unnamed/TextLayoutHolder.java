package unnamed;

import java.util.List;

/**
 * Compose's AndroidParagraphIntrinsics: a paragraph's inputs, its font resolver, and the list of
 * typefaces its spans resolved that may still change ({@link #cache}, newest first).
 */
public final class TextLayoutHolder {
    public final String text;
    public final Object style;
    public final List spanStyles;
    public final List placeholders;
    public final Object resolver;
    public final Density density;
    public final boolean emojiCompat;
    public TypefaceTracker cache;

    public TextLayoutHolder(String text, Object style, List spanStyles, List placeholders, FontFamilyResolver resolver, Density density, boolean emojiCompat) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.resolver = resolver;
        this.density = density;
        this.emojiCompat = emojiCompat;
    }

    /** True when a typeface the spans resolved has changed since (the paragraph must be laid out again). */
    public boolean hasStaleResolvedFonts() {
        return this.cache != null && this.cache.isStaleResolvedFont();
    }
}
