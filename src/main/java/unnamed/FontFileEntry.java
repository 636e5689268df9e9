/*
 * Holds one font child's attributes in final fields set once by the constructor, so an entry never
 * changes after it is built.
 */
package unnamed;

/** One font child of a font-family resource (FontFileResourceEntry). */
public final class FontFileEntry {
    public final int weight;
    /**
     * Which font to use inside a font collection file.
     */
    public final int ttcIndex;
    public final int resourceId;
    public final String fileName;
    public final String variationSettings;
    public final boolean italic;

    public FontFileEntry(int weight, int ttcIndex, int resourceId, String fileName, String variationSettings, boolean italic) {
        this.weight = weight;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.variationSettings = variationSettings;
        this.italic = italic;
    }
}
