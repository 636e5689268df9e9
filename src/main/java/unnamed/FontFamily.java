package unnamed;

/** Compose's FontFamily: which fonts a span asks for (resolved to a Typeface by a {@link FontFamilyResolver}). */
public abstract class FontFamily {
}
