package unnamed;

/** Compose's FontFamily.Resolver: resolves a family, weight, style (FontStyle mask) and synthesis to a typeface result. */
public interface FontFamilyResolver {
    TypefaceResult resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
