package unnamed;

/** A font family made of font files (FontFamilyFilesResourceEntry). */
public final class FontFamilyArray implements FontFamilyResource {
    public final FontFileEntry[] entries;

    public FontFamilyArray(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
