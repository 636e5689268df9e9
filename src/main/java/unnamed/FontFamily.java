package unnamed;

/** Compose's FontFamily: which fonts a span asks for (resolved to a Typeface by a {@link FontFamilyResolver}). */
public abstract class FontFamily {
    /** R8 merged the Row measure policy here (IntroScreenKt's rows) = RowLayout.rowPolicy. */
    public static RowColumnPolicy align(LinearArrangement arrangement, BiasAlignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return RowLayout.rowPolicy(arrangement, alignment, composer, changed);
    }
}
